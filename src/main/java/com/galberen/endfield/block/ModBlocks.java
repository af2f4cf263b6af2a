package com.galberen.endfield.block;

import com.galberen.endfield.ArknightsEndField;

import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ArknightsEndField.MOD_ID);
}
