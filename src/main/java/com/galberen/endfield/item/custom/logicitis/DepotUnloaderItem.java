/*
 * GeckoLib-drawn block item for the given block. Its only addition is DepotUnloaderItemRenderer as
 * the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.logicitis;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.logicitis.DepotUnloaderItemRenderer;

import net.minecraft.world.level.block.Block;

public class DepotUnloaderItem extends ModGeoBlockItem {
    public DepotUnloaderItem(Block block, Properties properties) {
        super(block, properties, DepotUnloaderItemRenderer::new);
    }
}
