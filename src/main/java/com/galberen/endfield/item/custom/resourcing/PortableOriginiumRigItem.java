/*
 * GeckoLib-drawn block item for the given block. Its only addition is
 * PortableOriginiumRigItemRenderer as the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.resourcing;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.powering.PortableOriginiumRigItemRenderer;

import net.minecraft.world.level.block.Block;

public class PortableOriginiumRigItem extends ModGeoBlockItem {
    public PortableOriginiumRigItem(Block block, Properties settings) {
        super(block, settings, PortableOriginiumRigItemRenderer::new);
    }
}
