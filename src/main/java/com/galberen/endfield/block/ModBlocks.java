/*
 * Registers every block of the mod in one DeferredRegister under the mod id; each field is a
 * handle whose block exists only once the register has run on the mod bus. All but the crafter
 * take the shared machine() properties. registerBlock passes them to the block's constructor,
 * while register builds the block in a supplier. Tower blocks share the TowerBlock class and
 * differ only in name and block entity type, which tower() links lazily. Units with no side block
 * class of their own pair UnitSideBlock with their side block entity's constructor and a lookup
 * from that block entity to its core.
 */
package com.galberen.endfield.block;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.block.custom.GunTowerBlock;
import com.galberen.endfield.block.custom.combat.TowerBlock;
import com.galberen.endfield.block.custom.resourcing.ElectricMiningRigBlock;
import com.galberen.endfield.block.custom.resourcing.ElectricMiningRigMkIIBlock;
import com.galberen.endfield.block.custom.resourcing.PortableOriginiumRigBlock;
import com.galberen.endfield.blockEntity.ModBlockEntities;

import java.util.function.Supplier;

import net.minecraft.world.level.block.entity.BlockEntityType;
import com.galberen.endfield.block.custom.CrafterBlock;
import com.galberen.endfield.block.custom.FillingUnitBlock;
import com.galberen.endfield.block.custom.FittingUnitBlock;
import com.galberen.endfield.block.custom.GearingUnitBlock;
import com.galberen.endfield.block.custom.GrindingUnitBlock;
import com.galberen.endfield.block.custom.GrindingUnitSideBlock;
import com.galberen.endfield.block.custom.MouldingUnitBlock;
import com.galberen.endfield.block.custom.MouldingUnitSideBlock;
import com.galberen.endfield.block.custom.PackagingUnitBlock;
import com.galberen.endfield.block.custom.PlantingUnitBlock;
import com.galberen.endfield.block.custom.RefiningUnitBlock;
import com.galberen.endfield.block.custom.SeedPickingUnitBlock;
import com.galberen.endfield.block.custom.SeedPickingUnitSideBlock;
import com.galberen.endfield.block.custom.ShreddingUnitBlock;
import com.galberen.endfield.block.custom.ShreddingUnitSideBlock;
import com.galberen.endfield.block.custom.UnitSideBlock;
import com.galberen.endfield.blockEntity.custom.FillingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.FittingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.GearingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.PackagingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.PlantingUnitSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.RefiningUnitSideBlockEntity;
import com.galberen.endfield.block.custom.ProtocolAnchorCoreSideBlock;
import com.galberen.endfield.block.custom.powering.ElectricPylonBlock;
import com.galberen.endfield.block.custom.powering.ProtocolAnchorCoreBlock;
import com.galberen.endfield.block.custom.powering.ProtocolAnchorCorePortBlock;
import com.galberen.endfield.block.custom.powering.RelayTowerBlock;
import com.galberen.endfield.block.custom.powering.ThermalBankBlock;
import com.galberen.endfield.block.custom.powering.ThermalBankSideBlock;
import com.galberen.endfield.block.custom.logicitis.DepotBusSectionBlock;
import com.galberen.endfield.block.custom.logicitis.DepotLoaderBlock;
import com.galberen.endfield.block.custom.logicitis.DepotUnloaderBlock;
import com.galberen.endfield.block.custom.logicitis.FluidPipeBlock;
import com.galberen.endfield.block.custom.logicitis.ProtocolStashBlock;
import com.galberen.endfield.block.custom.resourcing.FluidPumpBlock;
import com.galberen.endfield.block.custom.resourcing.FluidTankBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Registered on the mod bus by ArknightsEndField; ids here become arknights_endfield:<name>,
     * so renaming a string changes the block's saved id.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ArknightsEndField.MOD_ID);

    // Resourcing and combat: rigs and towers
    public static final DeferredBlock<ElectricMiningRigBlock> ELECTRIC_MINING_RIG = BLOCKS.registerBlock("electric_mining_rig", ElectricMiningRigBlock::new, machine());
    /**
     * machine() runs while this class initialises; registerBlock hands those properties to the
     * constructor reference when the registry event fires.
     */
    public static final DeferredBlock<ElectricMiningRigMkIIBlock> ELECTRIC_MINING_RIG_MK_II = BLOCKS.registerBlock("electric_mining_rig_mk_ii", ElectricMiningRigMkIIBlock::new, machine());
    public static final DeferredBlock<PortableOriginiumRigBlock> PORTABLE_ORIGINIUM_RIG = BLOCKS.registerBlock("portable_originium_rig", PortableOriginiumRigBlock::new, machine());
    /**
     * Unlike the tower() blocks, the gun tower has a block class of its own.
     */
    public static final DeferredBlock<GunTowerBlock> GUN_TOWER = BLOCKS.registerBlock("gun_tower", GunTowerBlock::new, machine());
    /**
     * The lambda reads ModBlockEntities.BEAM_TOWER only when TowerBlock calls it in
     * newBlockEntity, after block entity types exist; a bound method reference would read that
     * field, and initialise ModBlockEntities, while this class is still initialising.
     */
    public static final DeferredBlock<TowerBlock> BEAM_TOWER = tower("beam_tower", () -> ModBlockEntities.BEAM_TOWER.get());
    public static final DeferredBlock<TowerBlock> MEDICAL_TOWER = tower("medical_tower", () -> ModBlockEntities.MEDICAL_TOWER.get());
    public static final DeferredBlock<TowerBlock> OMNIDIRECTIONAL_SONIC_TOWER = tower("omnidirectional_sonic_tower", () -> ModBlockEntities.OMNIDIRECTIONAL_SONIC_TOWER.get());
    /**
     * TowerBlock defines no ticker, so these tower block entities get no ticker from their block.
     */
    public static final DeferredBlock<TowerBlock> SURGE_TOWER = tower("surge_tower", () -> ModBlockEntities.SURGE_TOWER.get());
    public static final DeferredBlock<TowerBlock> GRENADE_TOWER = tower("grenade_tower", () -> ModBlockEntities.GRENADE_TOWER.get());
    public static final DeferredBlock<TowerBlock> HEAVY_GUN_TOWER = tower("heavy_gun_tower", () -> ModBlockEntities.HEAVY_GUN_TOWER.get());
    public static final DeferredBlock<TowerBlock> HE_GRENADE_TOWER = tower("he_grenade_tower", () -> ModBlockEntities.HE_GRENADE_TOWER.get());
    public static final DeferredBlock<TowerBlock> LN_TOWER = tower("ln_tower", () -> ModBlockEntities.LN_TOWER.get());
    public static final DeferredBlock<TowerBlock> MARSH_GAS_MK_I = tower("marsh_gas_mk_i", () -> ModBlockEntities.MARSH_GAS_MK_I.get());
    /**
     * Ten towers share one block class; only the registry name and the block entity type differ.
     */
    public static final DeferredBlock<TowerBlock> SENTRY_TOWER = tower("sentry_tower", () -> ModBlockEntities.SENTRY_TOWER.get());

    // Production units I: each core with its side cells.
    public static final DeferredBlock<Block> FITTING_UNIT = BLOCKS.register("fitting_unit", () -> new FittingUnitBlock(machine()));
    /**
     * FittingUnitSideBlockEntity::new is the factory for the cell's block entity; the second
     * lambda finds the core through that block entity and gives null for any other kind, in which
     * case the cell neither opens a menu nor breaks a core.
     */
    public static final DeferredBlock<Block> FITTING_UNIT_SIDE = BLOCKS.register("fitting_unit_side", () -> new UnitSideBlock(machine(),
            FittingUnitSideBlockEntity::new, be -> be instanceof FittingUnitSideBlockEntity side ? side.getParentBlock() : null));
    /**
     * register keeps the field typed as Block, so code that needs the MouldingUnitBlock type must
     * cast.
     */
    public static final DeferredBlock<Block> MOULDING_UNIT = BLOCKS.register("moulding_unit", () -> new MouldingUnitBlock(machine()));
    /**
     * Moulding, seed picking, shredding and grinding units use side block classes of their own
     * instead of UnitSideBlock.
     */
    public static final DeferredBlock<Block> MOULDING_UNIT_SIDE = BLOCKS.register("moulding_unit_side", () -> new MouldingUnitSideBlock(machine()));
    public static final DeferredBlock<Block> PLANTING_UNIT = BLOCKS.register("planting_unit", () -> new PlantingUnitBlock(machine()));
    public static final DeferredBlock<Block> PLANTING_UNIT_SIDE = BLOCKS.register("planting_unit_side", () -> new UnitSideBlock(machine(),
            PlantingUnitSideBlockEntity::new, be -> be instanceof PlantingUnitSideBlockEntity side ? side.getParentBlock() : null));
    /**
     * Its block entity is exposed as a fluid handler in ArknightsEndField.registerCapabilities.
     */
    public static final DeferredBlock<Block> REFINING_UNIT = BLOCKS.register("refining_unit", () -> new RefiningUnitBlock(machine()));
    /**
     * Its cells pass a pipe's fluid to the core through the parent lookup registered in
     * ArknightsEndField, so fluid can enter from any cell that has a parent.
     */
    public static final DeferredBlock<Block> REFINING_UNIT_SIDE = BLOCKS.register("refining_unit_side", () -> new UnitSideBlock(machine(),
            RefiningUnitSideBlockEntity::new, be -> be instanceof RefiningUnitSideBlockEntity side ? side.getParentBlock() : null));
    public static final DeferredBlock<Block> SEED_PICKING_UNIT = BLOCKS.register("seed_picking_unit", () -> new SeedPickingUnitBlock(machine()));
    public static final DeferredBlock<Block> SEED_PICKING_UNIT_SIDE = BLOCKS.register("seed_picking_unit_side", () -> new SeedPickingUnitSideBlock(machine()));
    public static final DeferredBlock<Block> SHREDDING_UNIT = BLOCKS.register("shredding_unit", () -> new ShreddingUnitBlock(machine()));
    public static final DeferredBlock<Block> SHREDDING_UNIT_SIDE = BLOCKS.register("shredding_unit_side", () -> new ShreddingUnitSideBlock(machine()));

    // Power: thermal bank, protocol anchor core and its port, relay tower, electric pylon.
    public static final DeferredBlock<ThermalBankBlock> THERMAL_BANK = BLOCKS.registerBlock("thermal_bank", ThermalBankBlock::new, machine());
    /**
     * The thermal bank's side cells have their own typed block class, as do the anchor core's.
     */
    public static final DeferredBlock<ThermalBankSideBlock> THERMAL_BANK_SIDE = BLOCKS.registerBlock("thermal_bank_side", ThermalBankSideBlock::new, machine());
    public static final DeferredBlock<ProtocolAnchorCoreBlock> PROTOCOL_ANCHOR_CORE = BLOCKS.registerBlock("protocol_anchor_core", ProtocolAnchorCoreBlock::new, machine());
    public static final DeferredBlock<ProtocolAnchorCoreSideBlock> PROTOCOL_ANCHOR_CORE_SIDE = BLOCKS.registerBlock("protocol_anchor_core_side", ProtocolAnchorCoreSideBlock::new, machine());
    public static final DeferredBlock<ProtocolAnchorCorePortBlock> PROTOCOL_ANCHOR_CORE_PORT = BLOCKS.registerBlock("protocol_anchor_core_port", ProtocolAnchorCorePortBlock::new, machine());
    public static final DeferredBlock<RelayTowerBlock> RELAY_TOWER = BLOCKS.registerBlock("relay_tower", RelayTowerBlock::new, machine());
    public static final DeferredBlock<ElectricPylonBlock> ELECTRIC_PYLON = BLOCKS.registerBlock("electric_pylon", ElectricPylonBlock::new, machine());
    // Logistics: fluid pipe, tank and pump, depot blocks, protocol stash.
    public static final DeferredBlock<FluidPipeBlock> FLUID_PIPE = BLOCKS.registerBlock("fluid_pipe", FluidPipeBlock::new, machine());
    /**
     * The tank, pipe and pump block entities are the fluid handlers that ArknightsEndField
     * registers; the tank and pump receive the queried side.
     */
    public static final DeferredBlock<FluidTankBlock> FLUID_TANK = BLOCKS.registerBlock("fluid_tank", FluidTankBlock::new, machine());
    public static final DeferredBlock<FluidPumpBlock> FLUID_PUMP = BLOCKS.registerBlock("fluid_pump", FluidPumpBlock::new, machine());
    public static final DeferredBlock<DepotBusSectionBlock> DEPOT_BUS_SECTION = BLOCKS.registerBlock("depot_bus_section", DepotBusSectionBlock::new, machine());
    public static final DeferredBlock<DepotLoaderBlock> DEPOT_LOADER = BLOCKS.registerBlock("depot_loader", DepotLoaderBlock::new, machine());
    public static final DeferredBlock<DepotUnloaderBlock> DEPOT_UNLOADER = BLOCKS.registerBlock("depot_unloader", DepotUnloaderBlock::new, machine());
    public static final DeferredBlock<ProtocolStashBlock> PROTOCOL_STASH = BLOCKS.registerBlock("protocol_stash", ProtocolStashBlock::new, machine());

    // Production units II: each core with its side cells; the crafter workbench.
    public static final DeferredBlock<Block> FILLING_UNIT = BLOCKS.register("filling_unit", () -> new FillingUnitBlock(machine()));
    /**
     * Same wiring as the fitting unit's side: a UnitSideBlock built around the filling unit's side
     * block entity.
     */
    public static final DeferredBlock<Block> FILLING_UNIT_SIDE = BLOCKS.register("filling_unit_side", () -> new UnitSideBlock(machine(),
            FillingUnitSideBlockEntity::new, be -> be instanceof FillingUnitSideBlockEntity side ? side.getParentBlock() : null));
    public static final DeferredBlock<Block> GEARING_UNIT = BLOCKS.register("gearing_unit", () -> new GearingUnitBlock(machine()));
    public static final DeferredBlock<Block> GEARING_UNIT_SIDE = BLOCKS.register("gearing_unit_side", () -> new UnitSideBlock(machine(),
            GearingUnitSideBlockEntity::new, be -> be instanceof GearingUnitSideBlockEntity side ? side.getParentBlock() : null));
    public static final DeferredBlock<Block> GRINDING_UNIT = BLOCKS.register("grinding_unit", () -> new GrindingUnitBlock(machine()));
    public static final DeferredBlock<Block> GRINDING_UNIT_SIDE = BLOCKS.register("grinding_unit_side", () -> new GrindingUnitSideBlock(machine()));
    public static final DeferredBlock<Block> PACKAGING_UNIT = BLOCKS.register("packaging_unit", () -> new PackagingUnitBlock(machine()));
    /**
     * The packaging core fills its other footprint cells with this block on placement and links
     * each one to itself: footprint {2, 3, 1, 2} spans (2+1+3) by (2+1+1) = 24 cells, which leaves
     * 23 once its own cell is left out.
     */
    public static final DeferredBlock<Block> PACKAGING_UNIT_SIDE = BLOCKS.register("packaging_unit_side", () -> new UnitSideBlock(machine(),
            PackagingUnitSideBlockEntity::new, be -> be instanceof PackagingUnitSideBlockEntity side ? side.getParentBlock() : null));
    /**
     * Not a machine: plain properties with strength 2.5 and no noOcclusion, so it occludes
     * neighbouring faces like a full cube, and it has no block entity or facing.
     */
    public static final DeferredBlock<Block> CRAFTER = BLOCKS.register("crafter", () -> new CrafterBlock(BlockBehaviour.Properties.of().strength(2.5F)));

    /**
     * A new Properties object per call, so no two blocks share one builder.
     */
    private static BlockBehaviour.Properties machine() {
        // strength sets both destroy time and explosion resistance to 3; noOcclusion keeps the
        // block from culling neighbour faces or counting as an occluding cube.
        return BlockBehaviour.Properties.of().strength(3.0F).noOcclusion();
    }

    /**
     * Registers a TowerBlock under name with machine properties; type is kept as a supplier and
     * resolved only when a tower block entity is created.
     */
    private static DeferredBlock<TowerBlock> tower(String name, Supplier<BlockEntityType<?>> type) {
        return BLOCKS.registerBlock(name, settings -> new TowerBlock(settings, type), machine());
    }
}
