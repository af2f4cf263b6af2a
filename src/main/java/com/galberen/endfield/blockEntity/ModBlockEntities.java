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

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ArknightsEndField.MOD_ID);

    // Production units I
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FittingUnitBlockEntity>> FITTING_UNIT = BLOCK_ENTITIES.register("fitting_unit",
            () -> BlockEntityType.Builder.of(FittingUnitBlockEntity::new, ModBlocks.FITTING_UNIT.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FittingUnitSideBlockEntity>> FITTING_UNIT_SIDE = BLOCK_ENTITIES.register("fitting_unit_side",
            () -> BlockEntityType.Builder.of(FittingUnitSideBlockEntity::new, ModBlocks.FITTING_UNIT_SIDE.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MouldingUnitBlockEntity>> MOULDING_UNIT = BLOCK_ENTITIES.register("moulding_unit",
            () -> BlockEntityType.Builder.of(MouldingUnitBlockEntity::new, ModBlocks.MOULDING_UNIT.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MouldingUnitSideBlockEntity>> MOULDING_UNIT_SIDE = BLOCK_ENTITIES.register("moulding_unit_side",
            () -> BlockEntityType.Builder.of(MouldingUnitSideBlockEntity::new, ModBlocks.MOULDING_UNIT_SIDE.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlantingUnitBlockEntity>> PLANTING_UNIT = BLOCK_ENTITIES.register("planting_unit",
            () -> BlockEntityType.Builder.of(PlantingUnitBlockEntity::new, ModBlocks.PLANTING_UNIT.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlantingUnitSideBlockEntity>> PLANTING_UNIT_SIDE = BLOCK_ENTITIES.register("planting_unit_side",
            () -> BlockEntityType.Builder.of(PlantingUnitSideBlockEntity::new, ModBlocks.PLANTING_UNIT_SIDE.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RefiningUnitBlockEntity>> REFINING_UNIT = BLOCK_ENTITIES.register("refining_unit",
            () -> BlockEntityType.Builder.of(RefiningUnitBlockEntity::new, ModBlocks.REFINING_UNIT.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RefiningUnitSideBlockEntity>> REFINING_UNIT_SIDE = BLOCK_ENTITIES.register("refining_unit_side",
            () -> BlockEntityType.Builder.of(RefiningUnitSideBlockEntity::new, ModBlocks.REFINING_UNIT_SIDE.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeedPickingUnitBlockEntity>> SEED_PICKING_UNIT = BLOCK_ENTITIES.register("seed_picking_unit",
            () -> BlockEntityType.Builder.of(SeedPickingUnitBlockEntity::new, ModBlocks.SEED_PICKING_UNIT.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeedPickingUnitSideBlockEntity>> SEED_PICKING_UNIT_SIDE = BLOCK_ENTITIES.register("seed_picking_unit_side",
            () -> BlockEntityType.Builder.of(SeedPickingUnitSideBlockEntity::new, ModBlocks.SEED_PICKING_UNIT_SIDE.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShreddingUnitBlockEntity>> SHREDDING_UNIT = BLOCK_ENTITIES.register("shredding_unit",
            () -> BlockEntityType.Builder.of(ShreddingUnitBlockEntity::new, ModBlocks.SHREDDING_UNIT.get()).build(null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShreddingUnitSideBlockEntity>> SHREDDING_UNIT_SIDE = BLOCK_ENTITIES.register("shredding_unit_side",
            () -> BlockEntityType.Builder.of(ShreddingUnitSideBlockEntity::new, ModBlocks.SHREDDING_UNIT_SIDE.get()).build(null));
}
