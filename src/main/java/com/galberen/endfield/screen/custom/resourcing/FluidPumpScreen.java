package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.network.FillBucketFromPumpPacket;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The fluid pump's screen: the gauge of its tank, and a button that asks the server to fill the held bucket.
 */
public class FluidPumpScreen extends FluidTankScreen {
    public FluidPumpScreen(FluidPumpScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "fluid_pump");
    }

    @Override
    protected void init() {
        super.init();
        addRenderableWidget(Button.builder(Component.translatable("button.arknights_endfield.fill_bucket"),
                        button -> PacketDistributor.sendToServer(new FillBucketFromPumpPacket(((FluidPumpScreenHandler) menu).getPos())))
                .bounds(leftPos + 104, topPos + 33, 64, 20).build());
    }
}
