package com.galberen.endfield.renderer.block;

import com.galberen.endfield.model.ModGeoModel;

import net.minecraft.world.level.block.entity.BlockEntity;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

/**
 * GeckoLib renderer for a machine that has no renderer of its own, built on the model named after its block.
 */
public class MachineRenderer<T extends BlockEntity & GeoAnimatable> extends GeoBlockRenderer<T> {
    public MachineRenderer(String name) {
        super(new ModGeoModel<>(name) {
        });
    }
}
