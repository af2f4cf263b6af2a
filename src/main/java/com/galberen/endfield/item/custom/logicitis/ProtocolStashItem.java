/*
 * GeckoLib-drawn block item for the given block. Its only addition is ProtocolStashItemRenderer as
 * the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.logicitis;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.logicitis.ProtocolStashItemRenderer;

import net.minecraft.world.level.block.Block;

public class ProtocolStashItem extends ModGeoBlockItem {
    public ProtocolStashItem(Block block, Properties properties) {
        super(block, properties, ProtocolStashItemRenderer::new);
    }
}
