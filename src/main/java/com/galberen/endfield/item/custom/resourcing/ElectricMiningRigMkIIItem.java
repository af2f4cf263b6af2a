/*
 * GeckoLib-drawn block item for the given block. Its only addition is
 * ElectricMiningRigMkIIItemRenderer as the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.resourcing;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.resourcing.ElectricMiningRigMkIIItemRenderer;

import net.minecraft.world.level.block.Block;

public class ElectricMiningRigMkIIItem extends ModGeoBlockItem {
    public ElectricMiningRigMkIIItem(Block block, Properties settings) {
        super(block, settings, ElectricMiningRigMkIIItemRenderer::new);
    }
}
