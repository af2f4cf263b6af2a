/*
 * Registers a world-render callback that draws a half-transparent preview of the electric pylon
 * and an outline box each frame. It draws only when the stack from method_6047 holds the pylon's
 * item and field_1765 is a block hit. The preview state takes FACING from the reversed method_5735
 * direction and has PREVIEW set to true. That state is handed to the one shared fake block entity
 * and drawn through the pylon's own entity renderer at the target position.
 */
package com.galberen.endfield.renderer.pre;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.block.custom.powering.ElectricPylonBlock;
import com.galberen.endfield.blockentity.custom.powering.ElectricPylonBlockEntity;
import com.galberen.endfield.renderer.block.powering.ElectricPylonEntityRenderer;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_761;

public class ElectricPylonPreviewRenderer {
    /**
     * Created once and then reused, so it keeps the position from the first preview; later frames
     * only swap in the new state through method_31664.
     */
    private static ElectricPylonBlockEntity fakeBe = null;

    public static void register() {
        // The callback runs once per frame after entities, using that frame's camera and matrix
        // stack.
        WorldRenderEvents.AFTER_ENTITIES.register(ElectricPylonPreviewRenderer::renderPreview);
    }

    private static void renderPreview(WorldRenderContext context) {
        var client = class_310.method_1551();
        // Both fields are dereferenced below, so nothing is drawn while either is null.
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_1799 stack = client.field_1724.method_6047();
        if (stack.method_7909() != ModBlocks.ELECTRIC_PYLON.method_8389()) return;

        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3965 blockHit)) return;

        // The target is the neighbour of the hit block on the hit face; hitting the top face of a
        // block at y=64 gives y=65.
        class_2338 placePos = blockHit.method_17777().method_10093(blockHit.method_17780());
        if (!client.field_1687.method_8320(placePos).method_45474()) return;

        // method_10153 reverses the method_5735 direction, so the preview faces the other way.
        class_2350 facing = client.field_1724.method_5735().method_10153();
        class_2680 previewState = ModBlocks.ELECTRIC_PYLON.method_9564()
                .method_11657(ElectricPylonBlock.FACING, facing)
                .method_11657(ElectricPylonBlock.PREVIEW, true);

        if (fakeBe == null) {
            fakeBe = new ElectricPylonBlockEntity(placePos, previewState);
        }
        fakeBe.method_31664(previewState);

        var cam = context.camera().method_19326();
        class_4587 matrices = context.matrixStack();

        matrices.method_22903();
        // Camera-relative offset: a block at x=10 with the camera at x=9.5 is drawn at 0.5.
        matrices.method_22904(placePos.method_10263() - cam.field_1352, placePos.method_10264() - cam.field_1351, placePos.method_10260() - cam.field_1350);

        class_4597.class_4598 vcp = class_310.method_1551().method_22940().method_23000();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 0.5f);

        var renderer = (ElectricPylonEntityRenderer) class_310.method_1551().method_31975().method_3550(fakeBe);
        if (renderer != null) {
            // Light and overlay are fixed constants rather than values read from the world.
            renderer.method_3569(fakeBe, 0f, matrices, vcp, 0xF000F0, class_4608.field_21444);
        }

        double pad = 0.002;
        // The box runs from -0.5 to 1.5 horizontally and 0 to 8 vertically, each face pushed out
        // by pad, so it is 2.004 wide and 8.004 tall.
        class_238 box = new class_238(
                -pad - 0.5,
                -pad,
                -pad - 0.5,
                1.5 + pad,
                8.0 + pad,
                1.5 + pad
        );
        class_4588 line = vcp.getBuffer(class_1921.method_23594());
        float r = 0.3f, g = 1.0f, b = 0.3f, a = 0.4f;
        // The outline goes into the same buffer source, so the flush below draws it too.
        class_761.method_22982(matrices, line, box, r, g, b, a);

        // Pops the push above and draws the batch while the half alpha is still set, then resets
        // it, so later rendering keeps its own transform and color.
        matrices.method_22909();
        vcp.method_22993();
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.disableBlend();
    }
}
