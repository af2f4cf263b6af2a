/*
 * GeckoLib-drawn block item for the given block. Its only addition is RelayTowerItemRenderer,
 * which is made on first draw.
 */
package com.galberen.endfield.item.custom.powering;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.powering.RelayTowerItemRenderer;

import net.minecraft.world.level.block.Block;

public class RelayTowerItem extends ModGeoBlockItem {
    public RelayTowerItem(Block block, Properties properties) {
        super(block, properties, RelayTowerItemRenderer::new);
    }
}
