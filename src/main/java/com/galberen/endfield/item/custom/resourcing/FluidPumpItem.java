/*
 * GeckoLib-drawn block item for the given block. Its only addition is FluidPumpItemRenderer, which
 * is made on first draw.
 */
package com.galberen.endfield.item.custom.resourcing;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.resourcing.FluidPumpItemRenderer;

import net.minecraft.world.level.block.Block;

public class FluidPumpItem extends ModGeoBlockItem {
    public FluidPumpItem(Block block, Properties properties) {
        super(block, properties, FluidPumpItemRenderer::new);
    }
}
