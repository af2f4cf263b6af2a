/*
 * GeckoLib-drawn block item for the given block. Its only addition is DepotBusSectionItemRenderer
 * as the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.logicitis;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.logicitis.DepotBusSectionItemRenderer;

import net.minecraft.world.level.block.Block;

public class DepotBusSectionItem extends ModGeoBlockItem {
    public DepotBusSectionItem(Block block, Properties properties) {
        super(block, properties, DepotBusSectionItemRenderer::new);
    }
}
