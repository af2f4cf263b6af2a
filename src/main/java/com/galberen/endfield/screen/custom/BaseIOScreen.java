package com.galberen.endfield.screen.custom;

import com.galberen.endfield.screen.custom.powering.PoweringScreen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The screen of a one-input, one-output unit: its GUI texture at the centred corner, then the progress arrow
 * (u=176 in the texture) growing down from the input towards the output.
 */
public abstract class BaseIOScreen<H extends BaseIOScreenHandler, BE extends BlockEntity> extends PoweringScreen<H> {
    protected final ResourceLocation TEXTURE;

    protected BaseIOScreen(H handler, Inventory inventory, Component title) {
        super(handler, inventory, title, BuiltInRegistries.MENU.getKey(handler.getType()).getPath());
        this.TEXTURE = getTexture();
    }

    /** The GUI texture named as the menu is: textures/gui/fitting_unit.png for the fitting unit's menu. */
    protected ResourceLocation getTexture() {
        return texture;
    }

    @Override
    protected void renderBg(GuiGraphics context, float delta, int mouseX, int mouseY) {
        context.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
        renderProgressArrow(context, leftPos, topPos);
    }

    protected void renderProgressArrow(GuiGraphics context, int x, int y) {
        if (menu.isCrafting()) {
            context.blit(TEXTURE, x + 85, y + 30, 176, 0, 8, menu.getScaledProgress());
        }
    }
}
