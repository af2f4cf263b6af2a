/*
 * Gives a block entity the GeckoLib animatable hooks: one instance cache, and a controller setup
 * that registers nothing. It has no tick, stored state or saved data, so subclasses such as the
 * towers differ only in the registered type they pass in.
 */
package com.galberen.endfield.blockEntity.custom.combat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A block entity that GeckoLib draws, with no behaviour of its own yet: the towers' and the depot sections'.
 */
public class TowerBlockEntity extends BlockEntity implements GeoBlockEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Public and generic in its type, so any registered block entity type can reuse it directly or
     * through a subclass.
     */
    public TowerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // Each instance owns the cache created when it was built.
        return cache;
    }
}
