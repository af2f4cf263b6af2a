/*
 * Draws the refining unit's interface on top of the base I/O screen. When the menu reports
 * crafting, it draws a progress arrow and then two vertical gauges, one for fluid and one for
 * sewage. Each gauge is made of tinted tiles of the vanilla still-water texture, filled from the
 * bottom in proportion to amount over capacity. render adds tooltips in whole buckets when the
 * mouse is over either gauge. All amounts and capacities are read from the menu each frame.
 */
package com.galberen.endfield.screen.custom.production1;

import com.galberen.endfield.blockEntity.custom.production1.RefiningUnitBlockEntity;
import com.galberen.endfield.screen.custom.BaseIOScreen;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RefiningUnitScreen extends BaseIOScreen<RefiningUnitScreenHandler, RefiningUnitBlockEntity> {

    /**
     * Both gauges use this one texture. Only the shader tint tells fluid and sewage apart.
     */
    private static final ResourceLocation WATER_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "minecraft", "textures/block/water_still.png");

    /**
     * Gauge offsets are relative to the GUI's top-left corner and match the hover areas checked in
     * render.
     */
    private static final int FLUID_BAR_X = 40;
    private static final int FLUID_BAR_Y = 11;
    private static final int FLUID_BAR_WIDTH = 16;
    private static final int FLUID_BAR_HEIGHT = 64;

    private static final int SEWAGE_BAR_X = 120;
    private static final int SEWAGE_BAR_Y = 11;
    private static final int SEWAGE_BAR_WIDTH = 16;
    private static final int SEWAGE_BAR_HEIGHT = 64;

    public RefiningUnitScreen(RefiningUnitScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    protected ResourceLocation getTexture() {
        return ResourceLocation.fromNamespaceAndPath("arknights_endfield", "textures/gui/refining_unit.png");
    }

    @Override
    protected void renderProgressArrow(GuiGraphics context, int x, int y) {
        if (menu.isCrafting()) {
            // The texture is read from u=176, v=0 and is 8 wide and as tall as the scaled
            // progress, so the arrow grows downward from its top edge.
            context.blit(TEXTURE, x + 85, y + 30, 176, 0, 8, menu.getScaledProgress());
        }

        renderFluidBar(context, x, y);
        renderSewageBar(context, x, y);
    }

    private void renderFluidBar(GuiGraphics context, int x, int y) {
        int maxFluid = menu.getFluidCapacity();
        // A capacity of zero or less would divide by zero, so the gauge is skipped.
        if (maxFluid <= 0) return;
        int currentFluid = menu.getFluidAmount();
        // Example: 4000 of 8000 gives 0.5 × 64 = 32 pixels. The cast truncates, so very small
        // amounts round to 0 and draw nothing.
        int fillHeight = (int) (((float) currentFluid / maxFluid) * FLUID_BAR_HEIGHT);
        if (fillHeight <= 0) return;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Blending lets the 0.7 alpha tint show as translucent blue.
        RenderSystem.setShaderColor(0.2F, 0.4F, 1.0F, 0.7F);

        int barX = x + FLUID_BAR_X;
        // The top is pushed down by the fill height so the bar rises from the bottom. A fill of 32
        // starts at y + 11 + 64 − 32 = y + 43.
        int barY = y + FLUID_BAR_Y + FLUID_BAR_HEIGHT - fillHeight;

        // The gauge is tiled in 16-pixel steps with the last tile clipped. A fill of 20 draws one
        // tile of 16 and one of 4.
        for (int py = 0; py < fillHeight; py += 16) {
            int remainingHeight = Math.min(16, fillHeight - py);
            context.blit(WATER_TEXTURE, barX, barY + py, 0.0F, 0.0F, FLUID_BAR_WIDTH, remainingHeight, 16, 16);
        }

        RenderSystem.disableBlend();
        // Blend and colour are reset so later draws are not tinted or translucent.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    private void renderSewageBar(GuiGraphics context, int x, int y) {
        int maxSewage = menu.getSewageCapacity();
        if (maxSewage <= 0) return;
        int currentSewage = menu.getSewageAmount();
        int fillHeight = (int) (((float) currentSewage / maxSewage) * SEWAGE_BAR_HEIGHT);
        if (fillHeight <= 0) return;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The green-brown tint separates sewage from the blue fluid gauge that uses the same
        // texture.
        RenderSystem.setShaderColor(0.29F, 0.48F, 0.23F, 0.7F);

        int barX = x + SEWAGE_BAR_X;
        int barY = y + SEWAGE_BAR_Y + SEWAGE_BAR_HEIGHT - fillHeight;

        for (int py = 0; py < fillHeight; py += 16) {
            int remainingHeight = Math.min(16, fillHeight - py);
            context.blit(WATER_TEXTURE, barX, barY + py, 0.0F, 0.0F, SEWAGE_BAR_WIDTH, remainingHeight, 16, 16);
        }

        RenderSystem.disableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public void render(GuiGraphics context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);

        // The GUI's top-left corner is recomputed here to centre it the same way the gauge
        // positions assume.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        int fluidBarX = x + FLUID_BAR_X;
        int fluidBarY = y + FLUID_BAR_Y;
        // The bounds are inclusive, so the hover area is 17 by 65 pixels, one pixel larger than
        // the drawn gauge on each axis.
        if (mouseX >= fluidBarX && mouseX <= fluidBarX + FLUID_BAR_WIDTH &&
                mouseY >= fluidBarY && mouseY <= fluidBarY + FLUID_BAR_HEIGHT) {
            int currentFluid = menu.getFluidAmount();
            int maxFluid = menu.getFluidCapacity();
            List<Component> lines = new ArrayList<>();
            if (currentFluid > 0) {
                // Integer division by 1000 truncates, so 1500 shows as 1 and amounts under 1000
                // show as 0.
                lines.add(Component.literal((currentFluid / 1000) + " / " + (maxFluid / 1000) + " B")
                        .withStyle(ChatFormatting.AQUA));
            } else {
                lines.add(Component.translatable("tooltip.refining_unit.empty").withStyle(ChatFormatting.GRAY));
            }
            context.renderTooltip(font, lines, Optional.empty(), mouseX, mouseY);
        }

        int sewageBarX = x + SEWAGE_BAR_X;
        int sewageBarY = y + SEWAGE_BAR_Y;
        if (mouseX >= sewageBarX && mouseX <= sewageBarX + SEWAGE_BAR_WIDTH &&
                mouseY >= sewageBarY && mouseY <= sewageBarY + SEWAGE_BAR_HEIGHT) {
            int currentSewage = menu.getSewageAmount();
            int maxSewage = menu.getSewageCapacity();
            List<Component> lines = new ArrayList<>();
            if (currentSewage > 0) {
                // The sewage amounts are passed as arguments to a translation key, unlike the
                // literal fluid text, and are truncated by the same division.
                lines.add(Component.translatable("tooltip.refining_unit.sewage",
                                currentSewage / 1000, maxSewage / 1000)
                        .withStyle(ChatFormatting.DARK_GREEN));
            } else {
                lines.add(Component.translatable("tooltip.refining_unit.sewage_empty")
                        .withStyle(ChatFormatting.GRAY));
            }
            context.renderTooltip(font, lines, Optional.empty(), mouseX, mouseY);
        }
    }
}
