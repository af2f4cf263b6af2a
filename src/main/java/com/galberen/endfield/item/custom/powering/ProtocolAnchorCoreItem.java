/*
 * GeckoLib-drawn block item for the given block. Its only addition is
 * ProtocolAnchorCoreItemRenderer as the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.powering;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.resourcing.ProtocolAnchorCoreItemRenderer;

import net.minecraft.world.level.block.Block;

public class ProtocolAnchorCoreItem extends ModGeoBlockItem {
    public ProtocolAnchorCoreItem(Block block, Properties properties) {
        super(block, properties, ProtocolAnchorCoreItemRenderer::new);
    }
}
