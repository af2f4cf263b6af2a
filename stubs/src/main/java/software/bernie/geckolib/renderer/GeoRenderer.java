// Stand-in for GeckoLib's GeoRenderer (not GeckoLib's code): draws an animatable by its model's files, recording
// each at the pose's origin; a file missing from the classpath fails.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;
import org.joml.Vector4f;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * Rendering here only requires the geometry, texture and any animation file and records them at
 * the pose origin, while GeckoLib draws the model's bones.
 */
public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default void defaultRender(PoseStack poseStack, T animatable, long instanceId) {
        animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        GeoModel<T> model = getGeoModel();
        ResourceLocation geo = RenderSystem.requireResource(model.getModelResource(animatable));
        ResourceLocation texture = RenderSystem.requireResource(model.getTextureResource(animatable));
        ResourceLocation animation = model.getAnimationResource(animatable);
        if (animation != null) RenderSystem.requireResource(animation);
        Vector3f at = poseStack.last().pose().transformPosition(new Vector3f());
        Vector4f white = new Vector4f(1, 1, 1, 1);
        RenderSystem.record("model", geo.toString(), at, 0, 0, white);
        RenderSystem.record("texture", texture.toString(), at, 0, 0, white);
        if (animation != null) RenderSystem.record("animation", animation.toString(), at, 0, 0, white);
    }
}
