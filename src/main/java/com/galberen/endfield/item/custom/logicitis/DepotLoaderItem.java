/*
 * GeckoLib-drawn block item for the given block. Its only addition is DepotLoaderItemRenderer,
 * which is made on first draw.
 */
package com.galberen.endfield.item.custom.logicitis;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.logicitis.DepotLoaderItemRenderer;

import net.minecraft.world.level.block.Block;

public class DepotLoaderItem extends ModGeoBlockItem {
    public DepotLoaderItem(Block block, Properties properties) {
        super(block, properties, DepotLoaderItemRenderer::new);
    }
}
