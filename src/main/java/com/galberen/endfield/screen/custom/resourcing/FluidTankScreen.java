package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The fluid tank's screen: a gauge of what the tank holds.
 */
public class FluidTankScreen extends PoweringScreen<FluidTankScreenHandler> {
    public FluidTankScreen(FluidTankScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, "fluid_tank");
    }

    @Override
    public void render(GuiGraphics context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        renderGauge(context, font, leftPos + 80, topPos + 69, menu.getFluidAmount(), menu.getCapacity(), mouseX, mouseY);
    }

    /**
     * A 16 x 52 gauge whose bottom left is (x, bottom), filled in proportion to amount, with the amount as its
     * tooltip.
     */
    static void renderGauge(GuiGraphics context, Font font, int x, int bottom, int amount, int capacity, int mouseX, int mouseY) {
        int filled = capacity > 0 ? (int) ((long) amount * 52 / capacity) : 0;
        if (filled > 0) context.fill(x, bottom - filled, x + 16, bottom, 0xB03366FF);
        if (mouseX >= x && mouseX < x + 16 && mouseY >= bottom - 52 && mouseY < bottom) {
            context.renderTooltip(font, Component.literal(amount + " / " + capacity + " mB"), mouseX, mouseY);
        }
    }
}
