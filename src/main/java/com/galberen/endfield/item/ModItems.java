/*
 * Registers the mod's items in one deferred item register under the mod id. GeckoLib-drawn block
 * items are built by register with a supplier that fetches their block. Plain ones come from
 * registerSimpleBlockItem, which names the item after the block holder and gives it default
 * properties. Blocks are only resolved inside suppliers, so block registration must have run
 * before items register. The industrial explosive is the one entry that is not tied to a block.
 */
package com.galberen.endfield.item;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.item.custom.GunTowerItem;
import com.galberen.endfield.item.custom.IndustrialExplosiveItem;
import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigItem;
import com.galberen.endfield.item.custom.resourcing.ElectricMiningRigMkIIItem;
import com.galberen.endfield.item.custom.resourcing.PortableOriginiumRigItem;
import com.galberen.endfield.item.custom.powering.ElectricPylonItem;
import com.galberen.endfield.item.custom.powering.ProtocolAnchorCoreItem;
import com.galberen.endfield.item.custom.powering.RelayTowerItem;
import com.galberen.endfield.item.custom.powering.ThermalBankItem;
import com.galberen.endfield.item.custom.logicitis.DepotBusSectionItem;
import com.galberen.endfield.item.custom.logicitis.DepotLoaderItem;
import com.galberen.endfield.item.custom.logicitis.DepotUnloaderItem;
import com.galberen.endfield.item.custom.logicitis.ProtocolStashItem;
import com.galberen.endfield.item.custom.resourcing.FluidPumpItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Items register under the mod id. The register must be attached to the mod event bus for any
     * of these holders to resolve.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ArknightsEndField.MOD_ID);

    // Resourcing and combat: rigs, towers and the industrial explosive
    public static final DeferredItem<ElectricMiningRigItem> ELECTRIC_MINING_RIG = ITEMS.register("electric_mining_rig",
            () -> new ElectricMiningRigItem(ModBlocks.ELECTRIC_MINING_RIG.get(), new Item.Properties()));
    /**
     * The id matches the name ElectricMiningRigMkIIModel is built from. The block is fetched from
     * its holder only when the item itself is created.
     */
    public static final DeferredItem<ElectricMiningRigMkIIItem> ELECTRIC_MINING_RIG_MK_II = ITEMS.register("electric_mining_rig_mk_ii",
            () -> new ElectricMiningRigMkIIItem(ModBlocks.ELECTRIC_MINING_RIG_MK_II.get(), new Item.Properties()));
    /**
     * Drawn through GeckoLib. Its id is the same string PortableOriginiumModel passes to
     * ModGeoModel.
     */
    public static final DeferredItem<PortableOriginiumRigItem> PORTABLE_ORIGINIUM_RIG = ITEMS.register("portable_originium_rig",
            () -> new PortableOriginiumRigItem(ModBlocks.PORTABLE_ORIGINIUM_RIG.get(), new Item.Properties()));
    /**
     * GunTowerItem builds its renderer lazily, and gun_tower is also the name GunTowerItemModel
     * loads its files by.
     */
    public static final DeferredItem<GunTowerItem> GUN_TOWER = ITEMS.register("gun_tower",
            () -> new GunTowerItem(ModBlocks.GUN_TOWER.get(), new Item.Properties()));
    /**
     * A plain BlockItem named after the block holder's id, with default properties. It does not
     * implement GeoItem, so BeamTowerModel, typed to the block entity, does not apply to this
     * item.
     */
    public static final DeferredItem<BlockItem> BEAM_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.BEAM_TOWER);
    public static final DeferredItem<BlockItem> MEDICAL_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.MEDICAL_TOWER);
    public static final DeferredItem<BlockItem> OMNIDIRECTIONAL_SONIC_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.OMNIDIRECTIONAL_SONIC_TOWER);
    public static final DeferredItem<BlockItem> SURGE_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.SURGE_TOWER);
    public static final DeferredItem<BlockItem> GRENADE_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.GRENADE_TOWER);
    public static final DeferredItem<BlockItem> HEAVY_GUN_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.HEAVY_GUN_TOWER);
    public static final DeferredItem<BlockItem> HE_GRENADE_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.HE_GRENADE_TOWER);
    public static final DeferredItem<BlockItem> LN_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.LN_TOWER);
    public static final DeferredItem<BlockItem> MARSH_GAS_MK_I = ITEMS.registerSimpleBlockItem(ModBlocks.MARSH_GAS_MK_I);
    public static final DeferredItem<BlockItem> SENTRY_TOWER = ITEMS.registerSimpleBlockItem(ModBlocks.SENTRY_TOWER);
    /**
     * The only entry here that is not a block item. It stacks to at most 16, and
     * IndustrialExplosiveEntity returns it from getDefaultItem, so changing it also changes how
     * the thrown projectile looks.
     */
    public static final DeferredItem<IndustrialExplosiveItem> INDUSTRIAL_EXPLOSIVE = ITEMS.register("industrial_explosive",
            () -> new IndustrialExplosiveItem(new Item.Properties().stacksTo(16)));
    // Production units I
    public static final DeferredItem<BlockItem> FITTING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.FITTING_UNIT);
    public static final DeferredItem<BlockItem> MOULDING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.MOULDING_UNIT);
    public static final DeferredItem<BlockItem> PLANTING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.PLANTING_UNIT);
    public static final DeferredItem<BlockItem> REFINING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.REFINING_UNIT);
    public static final DeferredItem<BlockItem> SEED_PICKING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.SEED_PICKING_UNIT);
    public static final DeferredItem<BlockItem> SHREDDING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.SHREDDING_UNIT);
    // Power: thermal bank, protocol anchor core and its port, relay tower, electric pylon
    public static final DeferredItem<ThermalBankItem> THERMAL_BANK = ITEMS.register("thermal_bank",
            () -> new ThermalBankItem(ModBlocks.THERMAL_BANK.get(), new Item.Properties()));
    /**
     * The anchor core item is drawn through GeckoLib, while the port below is a plain BlockItem.
     */
    public static final DeferredItem<ProtocolAnchorCoreItem> PROTOCOL_ANCHOR_CORE = ITEMS.register("protocol_anchor_core",
            () -> new ProtocolAnchorCoreItem(ModBlocks.PROTOCOL_ANCHOR_CORE.get(), new Item.Properties()));
    public static final DeferredItem<BlockItem> PROTOCOL_ANCHOR_CORE_PORT = ITEMS.registerSimpleBlockItem(ModBlocks.PROTOCOL_ANCHOR_CORE_PORT);
    /**
     * relay_tower is also the name that both RelayTowerModel and RelayTowerItemModel are built
     * from, so the block and the item read one set of files.
     */
    public static final DeferredItem<RelayTowerItem> RELAY_TOWER = ITEMS.register("relay_tower",
            () -> new RelayTowerItem(ModBlocks.RELAY_TOWER.get(), new Item.Properties()));
    /**
     * Same pattern as the relay tower: ElectricPylonModel and ElectricPylonItemModel both use
     * electric_pylon.
     */
    public static final DeferredItem<ElectricPylonItem> ELECTRIC_PYLON = ITEMS.register("electric_pylon",
            () -> new ElectricPylonItem(ModBlocks.ELECTRIC_PYLON.get(), new Item.Properties()));
    // Production units II and the crafter
    public static final DeferredItem<BlockItem> FILLING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.FILLING_UNIT);
    public static final DeferredItem<BlockItem> GEARING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.GEARING_UNIT);
    public static final DeferredItem<BlockItem> GRINDING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.GRINDING_UNIT);
    public static final DeferredItem<BlockItem> PACKAGING_UNIT = ITEMS.registerSimpleBlockItem(ModBlocks.PACKAGING_UNIT);
    public static final DeferredItem<BlockItem> CRAFTER = ITEMS.registerSimpleBlockItem(ModBlocks.CRAFTER);
    // Logistics: fluid pipe, tank and pump, depot blocks, protocol stash
    public static final DeferredItem<BlockItem> FLUID_PIPE = ITEMS.registerSimpleBlockItem(ModBlocks.FLUID_PIPE);
    /**
     * A plain BlockItem. FluidTankModel is typed to the block entity, not to this item.
     */
    public static final DeferredItem<BlockItem> FLUID_TANK = ITEMS.registerSimpleBlockItem(ModBlocks.FLUID_TANK);
    /**
     * FluidPumpItem and FluidPumpBlockModel both use fluid_pump as their name.
     */
    public static final DeferredItem<FluidPumpItem> FLUID_PUMP = ITEMS.register("fluid_pump",
            () -> new FluidPumpItem(ModBlocks.FLUID_PUMP.get(), new Item.Properties()));
    /**
     * The three depot items and the protocol stash each pair with an item model built from the
     * same string as their id.
     */
    public static final DeferredItem<DepotBusSectionItem> DEPOT_BUS_SECTION = ITEMS.register("depot_bus_section",
            () -> new DepotBusSectionItem(ModBlocks.DEPOT_BUS_SECTION.get(), new Item.Properties()));
    public static final DeferredItem<DepotLoaderItem> DEPOT_LOADER = ITEMS.register("depot_loader",
            () -> new DepotLoaderItem(ModBlocks.DEPOT_LOADER.get(), new Item.Properties()));
    public static final DeferredItem<DepotUnloaderItem> DEPOT_UNLOADER = ITEMS.register("depot_unloader",
            () -> new DepotUnloaderItem(ModBlocks.DEPOT_UNLOADER.get(), new Item.Properties()));
    public static final DeferredItem<ProtocolStashItem> PROTOCOL_STASH = ITEMS.register("protocol_stash",
            () -> new ProtocolStashItem(ModBlocks.PROTOCOL_STASH.get(), new Item.Properties()));
}
