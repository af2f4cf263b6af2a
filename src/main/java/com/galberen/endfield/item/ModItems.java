package com.galberen.endfield.item;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.block.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ArknightsEndField.MOD_ID);

    // Production units I
    public static final DeferredItem<BlockItem> FITTING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.FITTING_UNIT);
    public static final DeferredItem<BlockItem> MOULDING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.MOULDING_UNIT);
    public static final DeferredItem<BlockItem> PLANTING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.PLANTING_UNIT);
    public static final DeferredItem<BlockItem> REFINING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.REFINING_UNIT);
    public static final DeferredItem<BlockItem> SEED_PICKING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.SEED_PICKING_UNIT);
    public static final DeferredItem<BlockItem> SHREDDING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.SHREDDING_UNIT);
}
