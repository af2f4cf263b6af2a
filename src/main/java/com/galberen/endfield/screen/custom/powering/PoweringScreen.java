/*
 * Draws a machine GUI: the background texture named at construction is blitted at the screen's
 * corner, the base class then renders slots and items over it, and the hovered slot's tooltip
 * comes last. Subclasses add gauges by calling super.renderBg first and drawing on top.
 */
package com.galberen.endfield.screen.custom.powering;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Base of the machine screens: draws the GUI texture textures/gui/NAME.png at the centred corner, then the slots
 * and the tooltip of the hovered one.
 */
public abstract class PoweringScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    protected final ResourceLocation texture;

    protected PoweringScreen(T menu, Inventory inventory, Component title, String name) {
        super(menu, inventory, title);
        // The name "thermal_bank", for example, gives
        // arknights_endfield:textures/gui/thermal_bank.png.
        this.texture = ResourceLocation.fromNamespaceAndPath("arknights_endfield", "textures/gui/" + name + ".png");
    }

    @Override
    protected void renderBg(GuiGraphics context, float delta, int mouseX, int mouseY) {
        context.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }

    @Override
    public void render(GuiGraphics context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        // This comes after super.render, so the tooltip lies above every slot.
        renderTooltip(context, mouseX, mouseY);
    }
}
