/*
 * Renders the thermal bank item through GeckoLib, its look supplied entirely by the thermal bank
 * item model.
 */
package com.galberen.endfield.renderer.item;

import com.galberen.endfield.item.custom.powering.ThermalBankItem;
import com.galberen.endfield.model.item.powering.ThermalBankItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThermalBankItemRenderer extends GeoItemRenderer<ThermalBankItem> {
    public ThermalBankItemRenderer() {
        super(new ThermalBankItemModel());
    }
}
