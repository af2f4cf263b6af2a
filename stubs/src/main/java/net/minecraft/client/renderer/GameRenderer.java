// Stand-in for Minecraft's GameRenderer (not Minecraft's code): one frame, the level seen from the player's eyes
// (the render stages the mod listens to, the block entities) and then the open screen.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.joml.Matrix4f;

/**
 * Draws only block entities and two render stages of the level, then the screen, with no HUD.
 */
public class GameRenderer {
    private final Minecraft minecraft;
    private final Camera mainCamera = new Camera();

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public Camera getMainCamera() {
        return mainCamera;
    }

    public void render(DeltaTracker deltaTracker, boolean renderLevel) {
        if (renderLevel && minecraft.level != null && minecraft.player != null) renderLevel(deltaTracker);
        if (minecraft.screen != null) {
            Window window = minecraft.getWindow();
            int mouseX = (int) (minecraft.mouseHandler.xpos() * window.getGuiScaledWidth() / window.getScreenWidth());
            int mouseY = (int) (minecraft.mouseHandler.ypos() * window.getGuiScaledHeight() / window.getScreenHeight());
            minecraft.screen.render(new GuiGraphics(minecraft, minecraft.renderBuffers().bufferSource()), mouseX, mouseY,
                    deltaTracker.getGameTimeDeltaPartialTick(false));
        }
    }

    public void renderLevel(DeltaTracker deltaTracker) {
        float partialTick = deltaTracker.getGameTimeDeltaPartialTick(false);
        mainCamera.setup(minecraft.player);
        Vec3 cam = mainCamera.getPosition();
        RenderSystem.setCameraOffset((float) cam.x, (float) cam.y, (float) cam.z);
        Window window = minecraft.getWindow();
        // Field of view fixed at 70 degrees, the game's default, where the game reads it from the
        // options.
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70), window.getWidth() / (float) window.getHeight(),
                0.05F, minecraft.options.getEffectiveRenderDistance() * 64F);
        Matrix4f modelView = new Matrix4f().rotationXYZ((float) Math.toRadians(mainCamera.getXRot()),
                (float) Math.toRadians(mainCamera.getYRot()) + (float) Math.PI, 0);
        PoseStack poseStack = new PoseStack();
        MultiBufferSource.BufferSource buffers = minecraft.renderBuffers().bufferSource();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, poseStack, modelView,
                projection, deltaTracker, mainCamera));
        for (BlockEntity be : minecraft.level.blockEntities()) {
            minecraft.getBlockEntityRenderDispatcher().render(be, partialTick, poseStack, buffers);
        }
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_BLOCK_ENTITIES, poseStack,
                modelView, projection, deltaTracker, mainCamera));
        buffers.endBatch();
        RenderSystem.setCameraOffset(0, 0, 0);
    }
}
