/*
 * Gathers the mod's menu types into one deferred register under the mod id. Each holder pairs a
 * registry path with a factory that takes the sync id, the player's inventory and the opening
 * buffer; the client builds its copy of a menu through that factory. Handlers such as the
 * crafter's fetch their type from a holder here in their constructors, so those menus cannot be
 * built before the register has fired.
 */
package com.galberen.endfield.screen;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigMkIIScreenHandler;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigScreenHandler;
import com.galberen.endfield.screen.custom.resourcing.PortableOriginiumRigScreenHandler;
import com.galberen.endfield.screen.custom.CrafterScreenHandler;
import com.galberen.endfield.screen.custom.production2.FillingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production2.GearingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production2.GrindingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production2.PackagingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.FittingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.MouldingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.PlantingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.RefiningUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.SeedPickingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.ShreddingUnitScreenHandler;
import com.galberen.endfield.screen.custom.powering.ProtocolAnchorCorePortScreenHandler;
import com.galberen.endfield.screen.custom.powering.ProtocolAnchorCoreScreenHandler;
import com.galberen.endfield.screen.custom.powering.ThermalBankScreenHandler;
import com.galberen.endfield.screen.custom.logicitis.DepotUnloaderScreenHandler;
import com.galberen.endfield.screen.custom.logicitis.ProtocolStashScreenHandler;
import com.galberen.endfield.screen.custom.logicitis.StorageScreenHandler;
import com.galberen.endfield.screen.custom.resourcing.FluidPumpScreenHandler;
import com.galberen.endfield.screen.custom.resourcing.FluidTankScreenHandler;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModScreens {
    /**
     * Paths must be unique within this register. A path is also the id BaseIOScreen reads back
     * from the menu type to name its texture, so renaming one moves that lookup too.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ArknightsEndField.MOD_ID);

    // Resourcing: rigs
    public static final DeferredHolder<MenuType<?>, MenuType<ElectricMiningRigScreenHandler>> ELECTRIC_MINING_RIG_SCREEN =
            MENUS.register("electric_mining_rig", () -> IMenuTypeExtension.create(ElectricMiningRigScreenHandler::new));
    /**
     * Each method reference must match a handler constructor taking an int, an Inventory and a
     * RegistryFriendlyByteBuf, or the line no longer compiles.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ElectricMiningRigMkIIScreenHandler>> ELECTRIC_MINING_RIG_MK_II_SCREEN =
            MENUS.register("electric_mining_rig_mk_ii", () -> IMenuTypeExtension.create(ElectricMiningRigMkIIScreenHandler::new));
    /**
     * The holder's second type argument is the exact handler class, so get() returns a MenuType of
     * that handler without a cast.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<PortableOriginiumRigScreenHandler>> PORTABLE_ORIGINIUM_RIG_SCREEN =
            MENUS.register("portable_originium_rig", () -> IMenuTypeExtension.create(PortableOriginiumRigScreenHandler::new));
    // Production units I
    public static final DeferredHolder<MenuType<?>, MenuType<FittingUnitScreenHandler>> FITTING_UNIT_SCREEN =
            MENUS.register("fitting_unit", () -> IMenuTypeExtension.create(FittingUnitScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MouldingUnitScreenHandler>> MOULDING_UNIT_SCREEN =
            MENUS.register("moulding_unit", () -> IMenuTypeExtension.create(MouldingUnitScreenHandler::new));
    /**
     * IMenuTypeExtension.create gives a menu type whose client factory receives the extra data the
     * server writes when it opens the menu.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<PlantingUnitScreenHandler>> PLANTING_UNIT_SCREEN =
            MENUS.register("planting_unit", () -> IMenuTypeExtension.create(PlantingUnitScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RefiningUnitScreenHandler>> REFINING_UNIT_SCREEN =
            MENUS.register("refining_unit", () -> IMenuTypeExtension.create(RefiningUnitScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SeedPickingUnitScreenHandler>> SEED_PICKING_UNIT_SCREEN =
            MENUS.register("seed_picking_unit", () -> IMenuTypeExtension.create(SeedPickingUnitScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ShreddingUnitScreenHandler>> SHREDDING_UNIT_SCREEN =
            MENUS.register("shredding_unit", () -> IMenuTypeExtension.create(ShreddingUnitScreenHandler::new));
    // Power: thermal bank, protocol anchor core and its port
    public static final DeferredHolder<MenuType<?>, MenuType<ThermalBankScreenHandler>> THERMAL_BANK_SCREEN =
            MENUS.register("thermal_bank", () -> IMenuTypeExtension.create(ThermalBankScreenHandler::new));
    /**
     * The core and its port each get their own type, so each can be paired with its own screen.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ProtocolAnchorCoreScreenHandler>> PROTOCOL_ANCHOR_CORE_SCREEN =
            MENUS.register("protocol_anchor_core", () -> IMenuTypeExtension.create(ProtocolAnchorCoreScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ProtocolAnchorCorePortScreenHandler>> PROTOCOL_ANCHOR_CORE_PORT_SCREEN =
            MENUS.register("protocol_anchor_core_port", () -> IMenuTypeExtension.create(ProtocolAnchorCorePortScreenHandler::new));
    // Production units II and the crafter
    public static final DeferredHolder<MenuType<?>, MenuType<FillingUnitScreenHandler>> FILLING_UNIT_SCREEN =
            MENUS.register("filling_unit", () -> IMenuTypeExtension.create(FillingUnitScreenHandler::new));
    /**
     * The supplier runs when the register fires, so create is called then, not when ModScreens
     * loads.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<GearingUnitScreenHandler>> GEARING_UNIT_SCREEN =
            MENUS.register("gearing_unit", () -> IMenuTypeExtension.create(GearingUnitScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<GrindingUnitScreenHandler>> GRINDING_UNIT_SCREEN =
            MENUS.register("grinding_unit", () -> IMenuTypeExtension.create(GrindingUnitScreenHandler::new));
    /**
     * Registering a type here does not attach a screen; that pairing is done separately on the
     * client for each holder.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<PackagingUnitScreenHandler>> PACKAGING_UNIT_SCREEN =
            MENUS.register("packaging_unit", () -> IMenuTypeExtension.create(PackagingUnitScreenHandler::new));
    /**
     * CrafterScreenHandler's buffer constructor ignores the buffer, so the client's crafter menu
     * reads nothing from the opening data and starts with an empty grid.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<CrafterScreenHandler>> CRAFTER_SCREEN =
            MENUS.register("crafter", () -> IMenuTypeExtension.create(CrafterScreenHandler::new));
    // Logistics: fluid tank and pump, global storage, depot unloader, protocol stash
    public static final DeferredHolder<MenuType<?>, MenuType<FluidTankScreenHandler>> FLUID_TANK_SCREEN =
            MENUS.register("fluid_tank", () -> IMenuTypeExtension.create(FluidTankScreenHandler::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FluidPumpScreenHandler>> FLUID_PUMP_SCREEN =
            MENUS.register("fluid_pump", () -> IMenuTypeExtension.create(FluidPumpScreenHandler::new));
    /**
     * The client's StorageScreenHandler gets no storage from its buffer constructor, so its slots
     * hold only what the server sends.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<StorageScreenHandler>> STORAGE_SCREEN =
            MENUS.register("storage", () -> IMenuTypeExtension.create(StorageScreenHandler::new));
    /**
     * The client's depot unloader menu lays out DepotUnloaderBlockEntity.SIZE empty slots; that
     * count must equal the server's container size, since slots sync by index.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<DepotUnloaderScreenHandler>> DEPOT_UNLOADER_SCREEN =
            MENUS.register("depot_unloader", () -> IMenuTypeExtension.create(DepotUnloaderScreenHandler::new));
    /**
     * As with the depot unloader, the client's stash menu sizes its empty container from
     * ProtocolStashBlockEntity.SIZE.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ProtocolStashScreenHandler>> PROTOCOL_STASH_SCREEN =
            MENUS.register("protocol_stash", () -> IMenuTypeExtension.create(ProtocolStashScreenHandler::new));
}
