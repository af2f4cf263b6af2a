// Stand-in for Minecraft's ItemRenderer (not Minecraft's code): an item whose model file
// (assets/<namespace>/models/item/<path>.json) has the parent builtin/entity is drawn by its GeckoLib renderer, as
// the game calls an item's custom renderer only for such a model; any other item is recorded as drawn at the pose's
// origin, after the textures its model names are looked up (a missing one fails).
package net.minecraft.client.renderer.entity;

import java.util.IdentityHashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.joml.Vector4f;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

import standin.Resources;

public class ItemRenderer {
    private final Map<Item, GeoRenderProvider> geoProviders = new IdentityHashMap<>();

    public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay,
                             PoseStack poseStack, MultiBufferSource bufferSource, Level level, int seed) {
        if (stack.isEmpty()) return;
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        JsonObject model = Resources.json("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json");
        BlockEntityWithoutLevelRenderer custom = null;
        if (model != null && model.has("parent") && model.get("parent").getAsString().endsWith("builtin/entity")
                && stack.getItem() instanceof GeoItem geoItem) {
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
            if (model != null && model.has("textures")) {
                for (var texture : model.getAsJsonObject("textures").entrySet()) {
                    ResourceLocation t = ResourceLocation.parse(texture.getValue().getAsString());
                    RenderSystem.requireResource(ResourceLocation.fromNamespaceAndPath(t.getNamespace(),
                            "textures/" + t.getPath() + ".png"));
                }
            }
            RenderSystem.record("item", String.valueOf(id),
                    poseStack.last().pose().transformPosition(new Vector3f()), 0, 0, new Vector4f(1, 1, 1, 1));
        }
    }
}
