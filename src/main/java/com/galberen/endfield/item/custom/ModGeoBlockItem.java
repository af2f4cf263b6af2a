/*
 * Base for block items that GeckoLib draws. Each subclass passes only a renderer supplier, and
 * createGeoRenderer hands GeckoLib a provider that turns that supplier into one renderer on first
 * request and then reuses it. The item has no animation controllers and keeps one animatable cache
 * per item.
 */
package com.galberen.endfield.item.custom;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A block item that GeckoLib draws with the renderer made, on first use, by the given supplier.
 */
public abstract class ModGeoBlockItem extends BlockItem implements GeoItem {
    /**
     * As a field initializer this runs after the BlockItem constructor has returned.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final Supplier<BlockEntityWithoutLevelRenderer> renderer;

    protected ModGeoBlockItem(Block block, Properties settings, Supplier<BlockEntityWithoutLevelRenderer> renderer) {
        super(block, settings);
        this.renderer = renderer;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private BlockEntityWithoutLevelRenderer made;

            @Override
            public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
                // The supplier is called only on this provider's first request; later calls return
                // the same renderer.
                if (made == null) made = renderer.get();
                return made;
            }
        });
    }

    /**
     * Left empty, so no animation controllers run for these items.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
