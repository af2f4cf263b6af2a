package com.galberen.endfield.block.custom.powering;

import com.galberen.endfield.block.custom.UnitSideBlock;
import com.galberen.endfield.blockEntity.custom.ThermalBankSideBlockEntity;

/**
 * A footprint cell of the thermal bank: it forwards use and breaking to the bank its block entity names.
 */
public class ThermalBankSideBlock extends UnitSideBlock {
    public ThermalBankSideBlock(Properties settings) {
        super(settings, ThermalBankSideBlockEntity::new,
                be -> be instanceof ThermalBankSideBlockEntity side ? side.getParentBlock() : null);
    }
}
