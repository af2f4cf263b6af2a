/*
 * Draws a half-transparent ghost block entity and a wireframe box at the spot where the main-hand
 * item would be placed, once per frame after entities render. Subclasses decide which item
 * triggers the preview, which block state to show, and build a fresh block entity each frame.
 * start must be called first to hook the renderer onto the NeoForge event bus. Each frame takes a
 * block hit from the crosshair, or from a ray through the cursor when the mouse is free, and
 * targets the neighbouring block on the hit face. Both the block entity and the outline go into
 * the shared buffer source, which is flushed before colour and blend are restored.
 */
package com.galberen.endfield.renderer.pre;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.joml.Matrix4f;
import org.joml.Vector4f;

public abstract class BasePreviewRenderer<T extends BlockEntity> {

    // ─── 字段 ────────────────────────────────────────────────────────────────

    /** 当前帧的假 BE，渲染期间持有 level 引用 */
    private T fakeBe = null;

    // ─── 生命周期 ────────────────────────────────────────────────────────────

    /**
     * 向 NeoForge 注册渲染事件。
     */
    protected void start() {
        // Each call adds another listener, so calling it twice draws the preview twice per frame.
        NeoForge.EVENT_BUS.addListener(this::renderPreview);
    }

    // ─── 主渲染逻辑 ──────────────────────────────────────────────────────────

    private void renderPreview(RenderLevelStageEvent event) {
        // The event fires once per stage in a frame, so this check keeps it to a single draw per
        // frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Minecraft client = Minecraft.getInstance();
        if (client.player == null || client.level == null) return;

        // 1. 判断手持物品
        ItemStack stack = client.player.getMainHandItem();
        // Only the main hand is checked, so an item held in the offhand shows no preview.
        if (!matchesItem(stack)) return;

        // 2. 解析放置位置的方块命中
        BlockHitResult bhr = resolvePlacementHit(client, event);
        if (bhr == null) return;

        // 3. 放置位置必须可被替换
        BlockPos placePos = bhr.getBlockPos().relative(bhr.getDirection());
        Level level = client.level;
        // The target is the block next to the hit face. For example, hitting the top face of a
        // block at y=64 targets y=65, and the preview is skipped unless that spot can be replaced.
        if (!level.getBlockState(placePos).canBeReplaced()) return;

        // 4. 由子类决定预览方块状态
        BlockState previewState = getPreviewState(stack, bhr, client);

        // 5. 创建假 BE
        fakeBe = createFakeBe(placePos, previewState);
        // A subclass may return null to skip the preview for this frame.
        if (fakeBe == null) return;
        // Gives the renderer access to the client level during this frame's draw.
        fakeBe.setLevel(level);

        // 6. 准备坐标变换（相机偏移）
        Vec3 cameraPos = event.getCamera().getPosition();

        PoseStack poseStack = event.getPoseStack();
        // The pose stack here is camera-relative, so the block is moved by its offset from the
        // camera. For example, block x=10 with camera x=8.5 gives a shift of 1.5. The matching
        // popPose undoes this.
        poseStack.pushPose();
        poseStack.translate(
                placePos.getX() - cameraPos.x,
                placePos.getY() - cameraPos.y,
                placePos.getZ() - cameraPos.z
        );

        MultiBufferSource.BufferSource bufferSource = client.renderBuffers().bufferSource();

        RenderSystem.enableBlend();
        // RenderSystem.defaultBlendFunc()：MC 标准 SRC_ALPHA / ONE_MINUS_SRC_ALPHA。
        RenderSystem.defaultBlendFunc();
        // This alpha of 0.5 stays in force until the batch is flushed on the endBatch line, so the
        // reset to 1 must come after that flush.
        RenderSystem.setShaderColor(1f, 1f, 1f, 0.5f);

        // 7. 半透明渲染 BE
        BlockEntityRenderer<T> renderer =
                client.getBlockEntityRenderDispatcher().getRenderer(fakeBe);
        // If no renderer is registered, the block entity is skipped but the outline is still
        // drawn.
        if (renderer != null) {
            // The partial tick lets an animated renderer interpolate between game ticks.
            float partialTick = event.getPartialTick().getGameTimeDeltaPartialTick(false);
            renderer.render(fakeBe, partialTick, poseStack, bufferSource,
                    15728880, OverlayTexture.NO_OVERLAY);
        }

        // 8. 渲染预览方块轮廓线框（自定义 AABB ± 0.002 偏移，防 z-fighting）
        AABB box = getOutlineBox(previewState);
        if (box != null) {
            // Outline lines are queued in the same buffer source and drawn by the endBatch below.
            VertexConsumer outline = bufferSource.getBuffer(RenderType.lines());
            // 默认透明绿色线框；子类可 override getOutlineColor() 自定义
            float[] col = getOutlineColor();
            LevelRenderer.renderLineBox(poseStack, outline, box, col[0], col[1], col[2], col[3]);
        }

        poseStack.popPose();
        // Flushes every queued render type, both the block entity geometry and the lines, while
        // blend and the half alpha are still set.
        bufferSource.endBatch();

        // 9. 恢复渲染状态
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        // Puts the blend and colour state back so later rendering is not drawn translucent.
        RenderSystem.disableBlend();
    }

    // ─── 辅助方法 ────────────────────────────────────────────────────────────

    /**
     * 选择预览使用的位置命中。
     *
     * <p>暂停界面打开时不预览；鼠标抓取状态沿用准星命中；自由鼠标状态（如打开 GUI 时）
     * 使用按真实鼠标坐标反投得到的方块命中。
     */
    private BlockHitResult resolvePlacementHit(Minecraft client,
                                               RenderLevelStageEvent event) {
        // Returns null here so that no preview shows behind a pause screen.
        if (client.screen != null && client.screen.isPauseScreen()) {
            return null;
        }
        if (client.mouseHandler.isMouseGrabbed()) {
            // Any crosshair hit that is not a block, such as a miss or an entity, gives no
            // preview.
            return client.hitResult instanceof BlockHitResult blockHitResult ? blockHitResult : null;
        }
        return resolveMouseBlockHit(client, event);
    }

    /**
     * 使用当前帧 projection/model-view 把鼠标坐标反投回世界坐标，并沿该方向做方块射线检测。
     */
    private BlockHitResult resolveMouseBlockHit(Minecraft client,
                                                RenderLevelStageEvent event) {
        Level level = client.level;
        if (level == null) return null;

        Window window = client.getWindow();
        // Mouse coordinates are in window units and are scaled to framebuffer pixels. For example,
        // a screen width of 1280, a framebuffer of 2560 and a mouse x of 640 give 1280.
        double mouseX = client.mouseHandler.xpos() * window.getWidth() / window.getScreenWidth();
        double mouseY = client.mouseHandler.ypos() * window.getHeight() / window.getScreenHeight();
        // Maps pixels to the -1..1 range. The y value is flipped because window y grows downward.
        // For example, 1280 of 2560 gives ndcX 0.
        float ndcX = (float) (mouseX / window.getWidth() * 2.0 - 1.0);
        float ndcY = (float) (1.0 - mouseY / window.getHeight() * 2.0);

        // The inverse of projection times model-view takes clip coordinates back to the space the
        // pose stack was drawn in.
        Matrix4f inverseViewProjection = new Matrix4f(event.getProjectionMatrix())
                .mul(event.getModelViewMatrix())
                .invert();

        // z -1 and 1 are the near and far planes, so the two points span the view ray under the
        // cursor.
        Vector4f near = new Vector4f(ndcX, ndcY, -1.0F, 1.0F).mul(inverseViewProjection);
        Vector4f far = new Vector4f(ndcX, ndcY, 1.0F, 1.0F).mul(inverseViewProjection);
        // Returns null because a zero w cannot be divided out.
        if (near.w() == 0.0F || far.w() == 0.0F) return null;

        Vec3 nearPoint = new Vec3(
                near.x() / near.w(),
                near.y() / near.w(),
                near.z() / near.w()
        );
        Vec3 farPoint = new Vec3(
                far.x() / far.w(),
                far.y() / far.w(),
                far.z() / far.w()
        );

        // Only the difference of the two points is used, so the ray starts from the camera
        // position.
        Vec3 direction = farPoint.subtract(nearPoint);
        // Returns null for a near-zero direction, which would have no usable normalised direction.
        if (direction.lengthSqr() < 1.0E-7) return null;

        Vec3 start = event.getCamera().getPosition();
        // Render distance is in chunks of 16 blocks, with a floor of 256. For example, 12 chunks
        // gives 192, so 256 is used, and 32 chunks gives 512.
        double reach = Math.max(256.0, client.options.getEffectiveRenderDistance() * 16.0);
        Vec3 end = start.add(direction.normalize().scale(reach));

        // The clip tests block outline shapes and ignores fluids, using the camera entity as its
        // context.
        BlockHitResult hit = level.clip(new ClipContext(
                start,
                end,
                ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE,
                event.getCamera().getEntity()
        ));
        // A miss returns null, so resolvePlacementHit also returns null.
        return hit.getType() == HitResult.Type.BLOCK ? hit : null;
    }

    /**
     * 预览轮廓线框颜色 {R, G, B, A}。
     * 默认：透明绿色 (RGBA 0.3/1.0/0.3/0.4)。
     * 子类可按需 override。
     */
    protected float[] getOutlineColor() {
        // A new array is made on each call, so a caller can change it without affecting later
        // frames.
        return new float[]{0.3f, 1f, 0.3f, 0.4f};
    }

    // ─── 由子类实现 ──────────────────────────────────────────────────────────

    /**
     * 判断给定 ItemStack 是否是本预览渲染器负责的物品。
     */
    protected abstract boolean matchesItem(ItemStack stack);

    /**
     * 返回预览位置使用的 BlockState。
     *
     * @param stack 当前手持物品
     * @param hit   命中结果
     * @param client Minecraft 实例
     */
    protected abstract BlockState getPreviewState(ItemStack stack, BlockHitResult hit, Minecraft client);

    /**
     * 创建假 BE（无 Level），由子类传入对应的 BlockEntityType。
     * 每帧渲染时调用。
     */
    protected abstract T createFakeBe(BlockPos pos, BlockState state);

    // ─── 预览轮廓线框几何（可覆盖） ──────────────────────────────────────────

    /**
     * 预览方块轮廓线框的 AABB（方块本地坐标，+0.002 外偏防 z-fighting）。
     * 默认：1×1×1 方块。
     *
     * @param previewState {@link #getPreviewState} 返回的 BlockState
     * @return 轮廓 AABB；返回 null 则跳过轮廓渲染
     */
    protected AABB getOutlineBox(BlockState previewState) {
        // The box is pushed outward by 0.002 on every side, from -0.002 to 1.002, so its lines sit
        // just off the block faces.
        final double pad = 0.002;
        return new AABB(-pad, -pad, -pad, 1.0 + pad, 1.0 + pad, 1.0 + pad);
    }
}
