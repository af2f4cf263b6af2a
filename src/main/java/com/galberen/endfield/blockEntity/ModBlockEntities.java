/*
 * Registers a block entity type for each machine block of the mod in one DeferredRegister,
 * BLOCK_ENTITIES, whose entries exist only once it is registered with the mod event bus. Every
 * field goes through of(), which names the type after its block's id path and ties it to that
 * single block; tower() reuses of() for towers whose entity is the plain TowerBlockEntity, looking
 * its own type up by the block's id on construction. Blocks refer to these holders, for example
 * when choosing a ticker with createTickerHelper, so a holder's get() must not be called before
 * registration has run.
 */
package com.galberen.endfield.blockEntity;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.custom.combat.BeamTowerBlockEntity;
import com.galberen.endfield.blockEntity.custom.combat.GunTowerBlockEntity;
import com.galberen.endfield.blockEntity.custom.combat.MedicalTowerBlockEntity;
import com.galberen.endfield.blockEntity.custom.combat.OmnidirectionalSonicTowerBlockEntity;
import com.galberen.endfield.blockEntity.custom.combat.SurgeTowerBlockEntity;
import com.galberen.endfield.blockEntity.custom.combat.TowerBlockEntity;
import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigBlockEntity;
import com.galberen.endfield.blockEntity.custom.resourcing.ElectricMiningRigMkIIBlockEntity;
import com.galberen.endfield.blockEntity.custom.resourcing.PortableOriginiumRigBlockEntity;
import com.galberen.endfield.blockEntity.custom.FillingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.FillingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.GearingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.GearingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.GrindingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.GrindingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.PackagingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.PackagingUnitSideBlockEntity;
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
import com.galberen.endfield.blockEntity.custom.ProtocolAnchorCorePortBlockEntity;
import com.galberen.endfield.blockEntity.custom.ThermalBankSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ElectricPylonBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.RelayTowerBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ThermalBankBlockEntity;
import com.galberen.endfield.blockEntity.custom.FluidTankBlockEntity;
import com.galberen.endfield.blockEntity.custom.logicitis.DepotBusSectionBlockEntity;
import com.galberen.endfield.blockEntity.custom.logicitis.DepotLoaderBlockEntity;
import com.galberen.endfield.blockEntity.custom.logicitis.DepotUnloaderBlockEntity;
import com.galberen.endfield.blockEntity.custom.logicitis.FluidPipeBlockEntity;
import com.galberen.endfield.blockEntity.custom.logicitis.ProtocolStashBlockEntity;
import com.galberen.endfield.blockEntity.custom.resourcing.FluidPumpBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    /**
     * Declared before every holder because static fields initialise in order and of() calls
     * BLOCK_ENTITIES.register; placed after them it would still be null. Entries take the mod id
     * as their namespace.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ArknightsEndField.MOD_ID);

    // Resourcing and combat: rigs and towers
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ElectricMiningRigBlockEntity>> ELECTRIC_MINING_RIG =
            of(ElectricMiningRigBlockEntity::new, ModBlocks.ELECTRIC_MINING_RIG);
    /**
     * Like the other rigs, this type is not named by BaseRigBlock's ticker, which picks rig
     * entities by instanceof, so ticking doesn't depend on this holder.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ElectricMiningRigMkIIBlockEntity>> ELECTRIC_MINING_RIG_MK_II =
            of(ElectricMiningRigMkIIBlockEntity::new, ModBlocks.ELECTRIC_MINING_RIG_MK_II);
    /**
     * The name comes from the block: a block whose id path is some_block gives a type with the
     * path some_block in the mod's namespace.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PortableOriginiumRigBlockEntity>> PORTABLE_ORIGINIUM_RIG =
            of(PortableOriginiumRigBlockEntity::new, ModBlocks.PORTABLE_ORIGINIUM_RIG);
    /**
     * The towers from here to SURGE_TOWER have their own entity classes, whose constructors take
     * only position and state and so fit BlockEntitySupplier.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GunTowerBlockEntity>> GUN_TOWER =
            of(GunTowerBlockEntity::new, ModBlocks.GUN_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BeamTowerBlockEntity>> BEAM_TOWER =
            of(BeamTowerBlockEntity::new, ModBlocks.BEAM_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MedicalTowerBlockEntity>> MEDICAL_TOWER =
            of(MedicalTowerBlockEntity::new, ModBlocks.MEDICAL_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OmnidirectionalSonicTowerBlockEntity>> OMNIDIRECTIONAL_SONIC_TOWER =
            of(OmnidirectionalSonicTowerBlockEntity::new, ModBlocks.OMNIDIRECTIONAL_SONIC_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SurgeTowerBlockEntity>> SURGE_TOWER =
            of(SurgeTowerBlockEntity::new, ModBlocks.SURGE_TOWER);
    /**
     * These six towers share the plain TowerBlockEntity class, yet each gets its own type; tower()
     * lets every instance find which one through its block's id.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TowerBlockEntity>> GRENADE_TOWER = tower(ModBlocks.GRENADE_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TowerBlockEntity>> HEAVY_GUN_TOWER = tower(ModBlocks.HEAVY_GUN_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TowerBlockEntity>> HE_GRENADE_TOWER = tower(ModBlocks.HE_GRENADE_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TowerBlockEntity>> LN_TOWER = tower(ModBlocks.LN_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TowerBlockEntity>> MARSH_GAS_MK_I = tower(ModBlocks.MARSH_GAS_MK_I);
    /**
     * Adding another plain tower needs only its block and one more tower() line; the entity class
     * stays the same.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TowerBlockEntity>> SENTRY_TOWER = tower(ModBlocks.SENTRY_TOWER);

    // Production units I
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FittingUnitBlockEntity>> FITTING_UNIT =
            of(FittingUnitBlockEntity::new, ModBlocks.FITTING_UNIT);
    /**
     * Each production unit registers a main type and a side type, and each type is valid only for
     * the one block given to of().
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FittingUnitSideBlockEntity>> FITTING_UNIT_SIDE =
            of(FittingUnitSideBlockEntity::new, ModBlocks.FITTING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MouldingUnitBlockEntity>> MOULDING_UNIT =
            of(MouldingUnitBlockEntity::new, ModBlocks.MOULDING_UNIT);
    /**
     * Renaming a field changes no registry name, since of() takes the name from the block's id;
     * changing the block's id does.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MouldingUnitSideBlockEntity>> MOULDING_UNIT_SIDE =
            of(MouldingUnitSideBlockEntity::new, ModBlocks.MOULDING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlantingUnitBlockEntity>> PLANTING_UNIT =
            of(PlantingUnitBlockEntity::new, ModBlocks.PLANTING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PlantingUnitSideBlockEntity>> PLANTING_UNIT_SIDE =
            of(PlantingUnitSideBlockEntity::new, ModBlocks.PLANTING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RefiningUnitBlockEntity>> REFINING_UNIT =
            of(RefiningUnitBlockEntity::new, ModBlocks.REFINING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RefiningUnitSideBlockEntity>> REFINING_UNIT_SIDE =
            of(RefiningUnitSideBlockEntity::new, ModBlocks.REFINING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeedPickingUnitBlockEntity>> SEED_PICKING_UNIT =
            of(SeedPickingUnitBlockEntity::new, ModBlocks.SEED_PICKING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeedPickingUnitSideBlockEntity>> SEED_PICKING_UNIT_SIDE =
            of(SeedPickingUnitSideBlockEntity::new, ModBlocks.SEED_PICKING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShreddingUnitBlockEntity>> SHREDDING_UNIT =
            of(ShreddingUnitBlockEntity::new, ModBlocks.SHREDDING_UNIT);
    /**
     * Order among these fields affects only class initialisation, not which block a type accepts
     * or what it is named.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ShreddingUnitSideBlockEntity>> SHREDDING_UNIT_SIDE =
            of(ShreddingUnitSideBlockEntity::new, ModBlocks.SHREDDING_UNIT_SIDE);
    // Production units II
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FillingUnitBlockEntity>> FILLING_UNIT =
            of(FillingUnitBlockEntity::new, ModBlocks.FILLING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FillingUnitSideBlockEntity>> FILLING_UNIT_SIDE =
            of(FillingUnitSideBlockEntity::new, ModBlocks.FILLING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GearingUnitBlockEntity>> GEARING_UNIT =
            of(GearingUnitBlockEntity::new, ModBlocks.GEARING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GearingUnitSideBlockEntity>> GEARING_UNIT_SIDE =
            of(GearingUnitSideBlockEntity::new, ModBlocks.GEARING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GrindingUnitBlockEntity>> GRINDING_UNIT =
            of(GrindingUnitBlockEntity::new, ModBlocks.GRINDING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GrindingUnitSideBlockEntity>> GRINDING_UNIT_SIDE =
            of(GrindingUnitSideBlockEntity::new, ModBlocks.GRINDING_UNIT_SIDE);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PackagingUnitBlockEntity>> PACKAGING_UNIT =
            of(PackagingUnitBlockEntity::new, ModBlocks.PACKAGING_UNIT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PackagingUnitSideBlockEntity>> PACKAGING_UNIT_SIDE =
            of(PackagingUnitSideBlockEntity::new, ModBlocks.PACKAGING_UNIT_SIDE);

    // Power: thermal bank, protocol anchor core and its port, relay tower, electric pylon.
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ThermalBankBlockEntity>> THERMAL_BANK =
            of(ThermalBankBlockEntity::new, ModBlocks.THERMAL_BANK);
    /**
     * ThermalBankSideBlock creates entities of this class and asks them for getParentBlock to
     * forward use and breaking to the bank.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ThermalBankSideBlockEntity>> THERMAL_BANK_SIDE =
            of(ThermalBankSideBlockEntity::new, ModBlocks.THERMAL_BANK_SIDE);
    /**
     * ProtocolAnchorCoreBlock creates this entity and passes it straight to openMenu, so the
     * entity class itself serves as the menu provider.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ProtocolAnchorCoreBlockEntity>> PROTOCOL_ANCHOR_CORE =
            of(ProtocolAnchorCoreBlockEntity::new, ModBlocks.PROTOCOL_ANCHOR_CORE);
    /**
     * ProtocolAnchorCorePortBlock compares against this holder in getTicker, so port entities tick
     * only while they carry this exact type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ProtocolAnchorCorePortBlockEntity>> PROTOCOL_ANCHOR_CORE_PORT =
            of(ProtocolAnchorCorePortBlockEntity::new, ModBlocks.PROTOCOL_ANCHOR_CORE_PORT);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RelayTowerBlockEntity>> RELAY_TOWER =
            of(RelayTowerBlockEntity::new, ModBlocks.RELAY_TOWER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ElectricPylonBlockEntity>> ELECTRIC_PYLON =
            of(ElectricPylonBlockEntity::new, ModBlocks.ELECTRIC_PYLON);
    // Logistics: fluid pipe, tank and pump, depot blocks, protocol stash.
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FluidPipeBlockEntity>> FLUID_PIPE =
            of(FluidPipeBlockEntity::new, ModBlocks.FLUID_PIPE);
    /**
     * Its block is an InventoryBlock, so this entity class decides, by the interfaces it
     * implements, whether a menu opens and whether items drop.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FluidTankBlockEntity>> FLUID_TANK =
            of(FluidTankBlockEntity::new, ModBlocks.FLUID_TANK);
    /**
     * FluidPumpBlock's getTicker checks against this holder, so only entities of this type run
     * FluidPumpBlockEntity.tick.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FluidPumpBlockEntity>> FLUID_PUMP =
            of(FluidPumpBlockEntity::new, ModBlocks.FLUID_PUMP);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DepotBusSectionBlockEntity>> DEPOT_BUS_SECTION =
            of(DepotBusSectionBlockEntity::new, ModBlocks.DEPOT_BUS_SECTION);
    /**
     * DepotLoaderBlock is a plain facing block, not an InventoryBlock, so this entity gets no menu
     * or drop handling from its block.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DepotLoaderBlockEntity>> DEPOT_LOADER =
            of(DepotLoaderBlockEntity::new, ModBlocks.DEPOT_LOADER);
    /**
     * The unloader and the protocol stash below both sit in InventoryBlock subclasses, whose
     * removal drops their contents when the entity is a Container.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DepotUnloaderBlockEntity>> DEPOT_UNLOADER =
            of(DepotUnloaderBlockEntity::new, ModBlocks.DEPOT_UNLOADER);
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ProtocolStashBlockEntity>> PROTOCOL_STASH =
            of(ProtocolStashBlockEntity::new, ModBlocks.PROTOCOL_STASH);

    /** A block entity type named after its block. */
    private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> of(
            BlockEntityType.BlockEntitySupplier<T> factory, DeferredBlock<?> block) {
        // block.getId() is known once the DeferredBlock is declared, so the name is fixed at class
        // load, while block.get() waits inside the supplier until the type is built, after blocks
        // are registered. build(null) supplies no data-fixer type. For example, a block whose id
        // path is gun_tower gives a type registered as gun_tower in the mod's namespace.
        return BLOCK_ENTITIES.register(block.getId().getPath(), () -> BlockEntityType.Builder.<T>of(factory, block.get()).build(null));
    }

    /** A tower's type whose block entity is a plain TowerBlockEntity. */
    private static DeferredHolder<BlockEntityType<?>, BlockEntityType<TowerBlockEntity>> tower(DeferredBlock<?> block) {
        // The lookup runs on each constructor call, after registration, not when the holder is
        // made. It uses the block's full id, so it finds the type that of() registered only when
        // the block's namespace equals the mod id used by BLOCK_ENTITIES. The lambda can't refer
        // to the holder this very call returns, so the registry lookup takes its place.
        return of((pos, state) -> new TowerBlockEntity(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(block.getId()), pos, state), block);
    }
}
