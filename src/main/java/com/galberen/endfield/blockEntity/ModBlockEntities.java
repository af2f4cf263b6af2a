package com.galberen.endfield.blockEntity;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.FittingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.FittingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.MouldingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.MouldingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.PlantingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.PlantingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.production1.RefiningUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.RefiningUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.SeedPickingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.SeedPickingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.ShreddingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.ShreddingUnitSideBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ArknightsEndField.MOD_ID);

    // Production units I
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FittingUnitBlockEntity>> FITTING_UNIT =
            register("fitting_unit", FittingUnitBlockEntity::new, ModBlocks.FITTING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FittingUnitSideBlockEntity>> FITTING_UNIT_SIDE =
            register("fitting_unit_side", FittingUnitSideBlockEntity::new, ModBlocks.FITTING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MouldingUnitBlockEntity>> MOULDING_UNIT =
            register("moulding_unit", MouldingUnitBlockEntity::new, ModBlocks.MOULDING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MouldingUnitSideBlockEntity>> MOULDING_UNIT_SIDE =
            register("moulding_unit_side", MouldingUnitSideBlockEntity::new, ModBlocks.MOULDING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlantingUnitBlockEntity>> PLANTING_UNIT =
            register("planting_unit", PlantingUnitBlockEntity::new, ModBlocks.PLANTING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlantingUnitSideBlockEntity>> PLANTING_UNIT_SIDE =
            register("planting_unit_side", PlantingUnitSideBlockEntity::new, ModBlocks.PLANTING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RefiningUnitBlockEntity>> REFINING_UNIT =
            register("refining_unit", RefiningUnitBlockEntity::new, ModBlocks.REFINING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RefiningUnitSideBlockEntity>> REFINING_UNIT_SIDE =
            register("refining_unit_side", RefiningUnitSideBlockEntity::new, ModBlocks.REFINING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeedPickingUnitBlockEntity>> SEED_PICKING_UNIT =
            register("seed_picking_unit", SeedPickingUnitBlockEntity::new, ModBlocks.SEED_PICKING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeedPickingUnitSideBlockEntity>> SEED_PICKING_UNIT_SIDE =
            register("seed_picking_unit_side", SeedPickingUnitSideBlockEntity::new, ModBlocks.SEED_PICKING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShreddingUnitBlockEntity>> SHREDDING_UNIT =
            register("shredding_unit", ShreddingUnitBlockEntity::new, ModBlocks.SHREDDING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShreddingUnitSideBlockEntity>> SHREDDING_UNIT_SIDE =
            register("shredding_unit_side", ShreddingUnitSideBlockEntity::new, ModBlocks.SHREDDING_UNIT_SIDE);

    /** A block entity type made by factory for the one block given. */
    private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(
            String name, BlockEntityType.BlockEntitySupplier<T> factory, Supplier<? extends Block> block) {
        return BLOCK_ENTITIES.register(name, () -> BlockEntityType.Builder.<T>of(factory, block.get()).build(null));
    }
}
