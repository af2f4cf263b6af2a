/*
 * GeckoLib-drawn block item for the given block. Its only addition is
 * ElectricMiningRigItemRenderer as the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.resourcing;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.resourcing.ElectricMiningRigItemRenderer;

import net.minecraft.world.level.block.Block;

public class ElectricMiningRigItem extends ModGeoBlockItem {
    public ElectricMiningRigItem(Block block, Properties settings) {
        super(block, settings, ElectricMiningRigItemRenderer::new);
    }
}
