/*
 * Item model for ThermalBankItem, adding nothing to ModGeoModel but the name thermal_bank.
 */
package com.galberen.endfield.model.item.powering;

import com.galberen.endfield.item.custom.powering.ThermalBankItem;
import com.galberen.endfield.model.ModGeoModel;

public class ThermalBankItemModel extends ModGeoModel<ThermalBankItem> {
    public ThermalBankItemModel() {
        super("thermal_bank");
    }
}
