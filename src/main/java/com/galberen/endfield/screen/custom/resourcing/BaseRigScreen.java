package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * A rig's screen: textures/gui/NAME.png, with the progress arrow (at u=176 in the texture) while the rig works.
 */
public abstract class BaseRigScreen<H extends BaseRigScreenHandler> extends PoweringScreen<H> {
    protected BaseRigScreen(H handler, Inventory inventory, Component title, String name) {
        super(handler, inventory, title, name);
    }

    @Override
    protected void renderBg(GuiGraphics context, float delta, int mouseX, int mouseY) {
        super.renderBg(context, delta, mouseX, mouseY);
        if (menu.isWorking()) {
            context.blit(texture, leftPos + 50, topPos + 35, 176, 0, menu.getScaledProgress(), 16);
        }
    }
}
