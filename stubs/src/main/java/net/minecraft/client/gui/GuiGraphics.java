// Stand-in for Minecraft's GuiGraphics (not Minecraft's code): GUI drawing, recorded with its position (through
// the pose), size and colour; every texture drawn must be on the classpath.
package net.minecraft.client.gui;

import java.util.List;
import java.util.Optional;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * Records each draw through RenderSystem.record instead of drawing it.
 */
public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.minecraft = minecraft;
        this.bufferSource = bufferSource;
    }

    public PoseStack pose() {
        return pose;
    }

    private void record(String kind, String what, int x, int y, int width, int height, Vector4f colour) {
        RenderSystem.record(kind, what, pose.last().pose().transformPosition(x, y, 0, new Vector3f()), width, height, colour);
    }

    private static Vector4f argb(int colour) {
        return new Vector4f((colour >> 16 & 255) / 255f, (colour >> 8 & 255) / 255f, (colour & 255) / 255f,
                (colour >>> 24) / 255f);
    }

    public void blit(ResourceLocation texture, int x, int y, int uOffset, int vOffset, int width, int height) {
        blit(texture, x, y, uOffset, vOffset, width, height, 256, 256);
    }

    public void blit(ResourceLocation texture, int x, int y, float uOffset, float vOffset, int width, int height,
                     int textureWidth, int textureHeight) {
        // Texture offsets and size are ignored: only which texture and where is recorded.
        record("blit", RenderSystem.requireResource(texture).toString(), x, y, width, height, new Vector4f(1, 1, 1, 1));
    }

    public void fill(int minX, int minY, int maxX, int maxY, int colour) {
        record("fill", null, Math.min(minX, maxX), Math.min(minY, maxY), Math.abs(maxX - minX), Math.abs(maxY - minY),
                argb(colour));
    }

    public int drawString(Font font, String text, int x, int y, int colour) {
        return drawString(font, text, x, y, colour, true);
    }

    public int drawString(Font font, String text, int x, int y, int colour, boolean dropShadow) {
        // A colour given without alpha is drawn opaque.
        if ((colour & 0xFC000000) == 0) colour |= 0xFF000000;
        record("text", text, x, y, font.width(text), font.lineHeight, argb(colour));
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }

    public int drawString(Font font, Component text, int x, int y, int colour, boolean dropShadow) {
        return drawString(font, text.getString(), x, y, colour, dropShadow);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        pose.pushPose();
        pose.translate(x + 8, y + 8, 150);
        minecraft.getItemRenderer().renderStatic(stack, ItemDisplayContext.GUI, 15728880, OverlayTexture.NO_OVERLAY, pose,
                bufferSource, minecraft.level, 0);
        pose.popPose();
    }

    public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
        renderTooltip(font, List.of(text), Optional.empty(), mouseX, mouseY);
    }

    public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
        // Tooltip shows the registry key, where the game shows the item's name and tooltip lines.
        renderTooltip(font, Component.literal(String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()))), mouseX, mouseY);
    }

    /**
     * The image is ignored and lines sit at a fixed offset, where the game draws the image and
     * keeps the box on screen.
     */
    public void renderTooltip(Font font, List<Component> lines, Optional<TooltipComponent> image, int mouseX, int mouseY) {
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).getString();
            record("tooltip", line, mouseX + 12, mouseY - 12 + i * (font.lineHeight + 1), font.width(line), font.lineHeight,
                    new Vector4f(1, 1, 1, 1));
        }
    }
}
