/*
 * GeckoLib-drawn block item for the given block. Its only addition is ElectricPylonItemRenderer as
 * the renderer made on first draw.
 */
package com.galberen.endfield.item.custom.powering;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.powering.ElectricPylonItemRenderer;

import net.minecraft.world.level.block.Block;

public class ElectricPylonItem extends ModGeoBlockItem {
    public ElectricPylonItem(Block block, Properties properties) {
        super(block, properties, ElectricPylonItemRenderer::new);
    }
}
