/*
 * Draws a tank's fluid gauge over the machine screen: after the usual render it fills a column
 * from the bottom in proportion to amount over capacity, and shows the figures in mB while the
 * pointer is over the gauge.
 */
package com.galberen.endfield.screen.custom.resourcing;

import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * The fluid tank's screen: a 16 x 52 gauge filled in proportion to the amount, which its tooltip gives.
 */
public class FluidTankScreen extends PoweringScreen<FluidTankScreenHandler> {
    public FluidTankScreen(FluidTankScreenHandler handler, Inventory inventory, Component title) {
        this(handler, inventory, title, "fluid_tank");
    }

    protected FluidTankScreen(FluidTankScreenHandler handler, Inventory inventory, Component title, String name) {
        super(handler, inventory, title, name);
    }

    @Override
    public void render(GuiGraphics context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        int x = leftPos + 80, bottom = topPos + 69, capacity = menu.getCapacity(), amount = menu.getFluidAmount();
        // An amount of 500 in a capacity of 1000 gives 500 * 52 / 1000 = 26 pixels; the long
        // product keeps large amounts from overflowing, and a capacity of zero gives an empty
        // gauge.
        int filled = capacity > 0 ? (int) ((long) amount * 52 / capacity) : 0;
        if (filled > 0) context.fill(x, bottom - filled, x + 16, bottom, 0xB03366FF);
        if (mouseX >= x && mouseX < x + 16 && mouseY >= bottom - 52 && mouseY < bottom) {
            context.renderTooltip(font, Component.literal(amount + " / " + capacity + " mB"), mouseX, mouseY);
        }
    }
}
