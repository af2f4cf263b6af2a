// Stand-in for Minecraft's ItemRenderer (not Minecraft's code): a GeckoLib item is drawn by the renderer its
// provider gives; any other item is recorded as drawn at the pose's origin.
package net.minecraft.client.renderer.entity;

import java.util.IdentityHashMap;
import java.util.Map;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.joml.Vector4f;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public class ItemRenderer {
    private final Map<Item, GeoRenderProvider> geoProviders = new IdentityHashMap<>();

    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay,
                             PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
        if (stack.isEmpty()) return;
        BlockEntityWithoutLevelRenderer custom = null;
        if (stack.getItem() instanceof GeoItem geoItem) {
            GeoRenderProvider provider = geoProviders.computeIfAbsent(stack.getItem(), item -> {
                GeoRenderProvider[] made = {null};
                geoItem.createGeoRenderer(p -> made[0] = p);
                return made[0];
            });
            if (provider != null) custom = provider.getGeoItemRenderer();
        }
        if (custom != null) {
            custom.renderByItem(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
        } else {
            RenderSystem.record("item", String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())),
                    poseStack.last().pose().transformPosition(new Vector3f()), 0, 0, new Vector4f(1, 1, 1, 1));
        }
    }
}
