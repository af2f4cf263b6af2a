package com.galberen.endfield.block;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.block.custom.FittingUnitBlock;
import com.galberen.endfield.block.custom.MouldingUnitBlock;
import com.galberen.endfield.block.custom.MouldingUnitSideBlock;
import com.galberen.endfield.block.custom.PlantingUnitBlock;
import com.galberen.endfield.block.custom.RefiningUnitBlock;
import com.galberen.endfield.block.custom.SeedPickingUnitBlock;
import com.galberen.endfield.block.custom.SeedPickingUnitSideBlock;
import com.galberen.endfield.block.custom.ShreddingUnitBlock;
import com.galberen.endfield.block.custom.ShreddingUnitSideBlock;
import com.galberen.endfield.block.custom.UnitSideBlock;
import com.galberen.endfield.blockEntity.custom.FittingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.PlantingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.RefiningUnitSideBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ArknightsEndField.MOD_ID);

    // Production units I: each core with its side cells.
    public static final DeferredBlock<Block> FITTING_UNIT = BLOCKS.register("fitting_unit", () -> new FittingUnitBlock(unitProperties()));
    public static final DeferredBlock<Block> FITTING_UNIT_SIDE = BLOCKS.register("fitting_unit_side", () -> new UnitSideBlock(unitProperties(),
            FittingUnitSideBlockEntity::new, be -> be instanceof FittingUnitSideBlockEntity side ? side.getParentBlock() : null));
    public static final DeferredBlock<Block> MOULDING_UNIT = BLOCKS.register("moulding_unit", () -> new MouldingUnitBlock(unitProperties()));
    public static final DeferredBlock<Block> MOULDING_UNIT_SIDE = BLOCKS.register("moulding_unit_side", () -> new MouldingUnitSideBlock(unitProperties()));
    public static final DeferredBlock<Block> PLANTING_UNIT = BLOCKS.register("planting_unit", () -> new PlantingUnitBlock(unitProperties()));
    public static final DeferredBlock<Block> PLANTING_UNIT_SIDE = BLOCKS.register("planting_unit_side", () -> new UnitSideBlock(unitProperties(),
            PlantingUnitSideBlockEntity::new, be -> be instanceof PlantingUnitSideBlockEntity side ? side.getParentBlock() : null));
    public static final DeferredBlock<Block> REFINING_UNIT = BLOCKS.register("refining_unit", () -> new RefiningUnitBlock(unitProperties()));
    public static final DeferredBlock<Block> REFINING_UNIT_SIDE = BLOCKS.register("refining_unit_side", () -> new UnitSideBlock(unitProperties(),
            RefiningUnitSideBlockEntity::new, be -> be instanceof RefiningUnitSideBlockEntity side ? side.getParentBlock() : null));
    public static final DeferredBlock<Block> SEED_PICKING_UNIT = BLOCKS.register("seed_picking_unit", () -> new SeedPickingUnitBlock(unitProperties()));
    public static final DeferredBlock<Block> SEED_PICKING_UNIT_SIDE = BLOCKS.register("seed_picking_unit_side", () -> new SeedPickingUnitSideBlock(unitProperties()));
    public static final DeferredBlock<Block> SHREDDING_UNIT = BLOCKS.register("shredding_unit", () -> new ShreddingUnitBlock(unitProperties()));
    public static final DeferredBlock<Block> SHREDDING_UNIT_SIDE = BLOCKS.register("shredding_unit_side", () -> new ShreddingUnitSideBlock(unitProperties()));

    private static BlockBehaviour.Properties unitProperties() {
        return BlockBehaviour.Properties.of().strength(3.0f).noOcclusion();
    }
}
