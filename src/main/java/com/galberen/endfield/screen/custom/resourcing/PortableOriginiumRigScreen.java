/*
 * Hands the base rig screen this handler type and the name portable_originium_rig; all drawing and
 * layout come from the base screen.
 */
package com.galberen.endfield.screen.custom.resourcing;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class PortableOriginiumRigScreen extends BaseRigScreen<PortableOriginiumRigScreenHandler> {
    public PortableOriginiumRigScreen(PortableOriginiumRigScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "portable_originium_rig");
    }
}
