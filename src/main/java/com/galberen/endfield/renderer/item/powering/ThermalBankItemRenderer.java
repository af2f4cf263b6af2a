/*
 * Draws the thermal bank item with GeckoLib by passing a new ThermalBankItemModel to
 * GeoItemRenderer, which does all of the rendering.
 */
package com.galberen.endfield.renderer.item.powering;

import com.galberen.endfield.item.custom.powering.ThermalBankItem;
import com.galberen.endfield.model.item.powering.ThermalBankItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThermalBankItemRenderer extends GeoItemRenderer<ThermalBankItem> {
    public ThermalBankItemRenderer() {
        super(new ThermalBankItemModel());
    }
}
