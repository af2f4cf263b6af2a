/*
 * GeckoLib-drawn block item for the given block. Its only addition is ThermalBankItemRenderer,
 * which is made on first draw.
 */
package com.galberen.endfield.item.custom.powering;

import com.galberen.endfield.item.custom.ModGeoBlockItem;
import com.galberen.endfield.renderer.item.powering.ThermalBankItemRenderer;

import net.minecraft.world.level.block.Block;

public class ThermalBankItem extends ModGeoBlockItem {
    public ThermalBankItem(Block block, Properties properties) {
        super(block, properties, ThermalBankItemRenderer::new);
    }
}
