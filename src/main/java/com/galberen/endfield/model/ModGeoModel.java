/*
 * Maps one name to three resource locations in the mod namespace. They are built once in the
 * constructor and returned from the GeckoLib getters whatever animatable is asked about.
 * Subclasses only pass the name.
 */
package com.galberen.endfield.model;

import com.galberen.endfield.ArknightsEndField;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * A GeckoLib model whose files are named after it: geo/NAME.geo.json, textures/block/NAME.png and
 * animations/NAME.animation.json. A block and its item share the same name.
 */
public abstract class ModGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation model;
    private final ResourceLocation texture;
    private final ResourceLocation animation;

    /**
     * With relay_tower this gives geo/relay_tower.geo.json, textures/block/relay_tower.png and
     * animations/relay_tower.animation.json. Characters not allowed in resource paths, such as
     * capitals, make construction throw.
     */
    protected ModGeoModel(String name) {
        model = ResourceLocation.fromNamespaceAndPath(ArknightsEndField.MOD_ID, "geo/" + name + ".geo.json");
        texture = ResourceLocation.fromNamespaceAndPath(ArknightsEndField.MOD_ID, "textures/block/" + name + ".png");
        animation = ResourceLocation.fromNamespaceAndPath(ArknightsEndField.MOD_ID, "animations/" + name + ".animation.json");
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return texture;
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return animation;
    }
}
