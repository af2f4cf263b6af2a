package com.galberen.endfield.item;

import com.galberen.endfield.ArknightsEndField;

import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ArknightsEndField.MOD_ID);
}
