/*
 * Client-only entry point that hooks this mod's client pieces into NeoForge startup. The
 * constructor registers a config screen factory, and the static handlers run when their events
 * fire. Client setup gives the sewage fluid translucent render layers and registers the placement
 * preview renderers. Other handlers bind menu types to screens, attach entity and block entity
 * renderers, add key mappings and register the sewage fluid's client extensions. The handlers
 * share no state and only read deferred registry holders through get(), so those entries must be
 * registered before these events fire.
 */
package com.galberen.endfield;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.entity.ModItemEntity;
import com.galberen.endfield.fluid.BaseFluidType;
import com.galberen.endfield.fluid.ModFluidTypes;
import com.galberen.endfield.fluid.ModFluids;
import com.galberen.endfield.renderer.block.ElectricMiningRigMkIIRenderer;
import com.galberen.endfield.renderer.block.ElectricMiningRigRenderer;
import com.galberen.endfield.renderer.block.ElectricPylonEntityRenderer;
import com.galberen.endfield.renderer.block.FluidPumpBlockRenderer;
import com.galberen.endfield.renderer.block.FluidTankBlockRenderer;
import com.galberen.endfield.renderer.block.MachineRenderer;
import com.galberen.endfield.renderer.block.PortableOriginiumRigEntityRenderer;
import com.galberen.endfield.renderer.block.RelayTowerEntityRenderer;
import com.galberen.endfield.renderer.block.combat.BeamTowerBlockRenderer;
import com.galberen.endfield.renderer.block.combat.MedicalTowerRenderer;
import com.galberen.endfield.renderer.block.combat.OmnidirectionalSonicTowerBlockRenderer;
import com.galberen.endfield.renderer.block.combat.SurgeTowerBlockRenderer;
import com.galberen.endfield.renderer.pre.combat.BeamTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.GrenadeTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.GunTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.HeGrenadeTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.HeavyGunTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.LNTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.MarshGasMkIPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.MedicalTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.OmnidirectionalSonicTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.SentryTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.combat.SurgeTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.logicitis.DepotBusSectionPreviewRenderer;
import com.galberen.endfield.renderer.pre.logicitis.DepotLoaderPreviewRenderer;
import com.galberen.endfield.renderer.pre.logicitis.DepotUnloaderPreviewRenderer;
import com.galberen.endfield.renderer.pre.logicitis.ProtocolStashPreviewRenderer;
import com.galberen.endfield.renderer.pre.powering.ElectricPylonPreviewRenderer;
import com.galberen.endfield.renderer.pre.powering.ProtocolAnchorCorePreviewRenderer;
import com.galberen.endfield.renderer.pre.powering.RelayTowerPreviewRenderer;
import com.galberen.endfield.renderer.pre.powering.ThermalBankPreviewRenderer;
import com.galberen.endfield.renderer.pre.production1.FittingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production1.MouldingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production1.PlantingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production1.RefiningUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production1.SeedPickingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production1.ShreddingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production2.FillingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production2.GearingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production2.GrindingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.production2.PackagingUnitPreviewRenderer;
import com.galberen.endfield.renderer.pre.resourcing.ElectricMiningRigMkIIPreviewRenderer;
import com.galberen.endfield.renderer.pre.resourcing.ElectricMiningRigPreviewRenderer;
import com.galberen.endfield.renderer.pre.resourcing.PortableOriginiumRigPreviewRenderer;
import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.CrafterScreen;
import com.galberen.endfield.screen.custom.logicitis.DepotUnloaderScreen;
import com.galberen.endfield.screen.custom.logicitis.ProtocolStashScreen;
import com.galberen.endfield.screen.custom.logicitis.StorageScreen;
import com.galberen.endfield.screen.custom.powering.ProtocolAnchorCorePortScreen;
import com.galberen.endfield.screen.custom.powering.ProtocolAnchorCoreScreen;
import com.galberen.endfield.screen.custom.powering.ThermalBankScreen;
import com.galberen.endfield.screen.custom.production1.FittingUnitScreen;
import com.galberen.endfield.screen.custom.production1.MouldingUnitScreen;
import com.galberen.endfield.screen.custom.production1.PlantingUnitScreen;
import com.galberen.endfield.screen.custom.production1.RefiningUnitScreen;
import com.galberen.endfield.screen.custom.production1.SeedPickingUnitScreen;
import com.galberen.endfield.screen.custom.production1.ShreddingUnitScreen;
import com.galberen.endfield.screen.custom.production2.FillingUnitScreen;
import com.galberen.endfield.screen.custom.production2.GearingUnitScreen;
import com.galberen.endfield.screen.custom.production2.GrindingUnitScreen;
import com.galberen.endfield.screen.custom.production2.PackagingUnitScreen;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigMkIIScreen;
import com.galberen.endfield.screen.custom.resourcing.ElectricMiningRigScreen;
import com.galberen.endfield.screen.custom.resourcing.FluidPumpScreen;
import com.galberen.endfield.screen.custom.resourcing.FluidTankScreen;
import com.galberen.endfield.screen.custom.resourcing.PortableOriginiumRigScreen;
import com.galberen.endfield.util.ModKeyBindings;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.fluids.FluidType;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "arknights_endfield", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "arknights_endfield", value = Dist.CLIENT)
public class ArknightsEndFieldClient {
    /**
     * The loader calls this constructor with this mod's container. The factory is only stored on
     * the container and is called later, when the player opens the config entry in the Mods list.
     */
    public ArknightsEndFieldClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * FMLClientSetupEvent handlers can run in parallel with other mods' setup, so the work that
     * writes shared client tables is put inside enqueueWork instead of running directly here.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // These log lines run on the setup thread and only read state, so they stay outside the
        // queued work.
        ArknightsEndField.LOGGER.info("HELLO FROM CLIENT SETUP");
        // The name comes from the session the game was launched with, so the log records which
        // account ran this client setup.
        ArknightsEndField.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());

        // The lambda does not run now. It runs later on the main thread, after the parallel setup
        // phase, so these writes never overlap other mods' setup.
        event.enqueueWork(() -> {
            // 设置污水流体的渲染层
            ItemBlockRenderTypes.setRenderLayer(ModFluids.STILL_SEWAGE.get(), RenderType.translucent());
            // The still and flowing variants are separate Fluid objects and each needs its own
            // layer. Without the line above or this one, that variant falls back to the solid
            // layer and its surface would draw opaque.
            ItemBlockRenderTypes.setRenderLayer(ModFluids.FLOWING_SEWAGE.get(), RenderType.translucent());

            // Each preview renderer class sets itself up through its own static register(). The
            // calls are grouped as the imports are: logistics first, then powering, combat, the
            // two production sets and finally resourcing.
            DepotBusSectionPreviewRenderer.register();
            DepotLoaderPreviewRenderer.register();
            DepotUnloaderPreviewRenderer.register();
            ProtocolStashPreviewRenderer.register();
            ElectricPylonPreviewRenderer.register();
            ProtocolAnchorCorePreviewRenderer.register();
            RelayTowerPreviewRenderer.register();
            ThermalBankPreviewRenderer.register();
            // Combat previews start here. Some of these towers (beam, medical, sonic, surge) also
            // get a dedicated block entity renderer in registerRenderers, while the rest are drawn
            // by MachineRenderer.
            BeamTowerPreviewRenderer.register();
            GrenadeTowerPreviewRenderer.register();
            GunTowerPreviewRenderer.register();
            HeavyGunTowerPreviewRenderer.register();
            HeGrenadeTowerPreviewRenderer.register();
            LNTowerPreviewRenderer.register();
            MarshGasMkIPreviewRenderer.register();
            MedicalTowerPreviewRenderer.register();
            OmnidirectionalSonicTowerPreviewRenderer.register();
            SentryTowerPreviewRenderer.register();
            SurgeTowerPreviewRenderer.register();
            // Production previews, first set, matching the screens of the same names registered in
            // registerScreens.
            FittingUnitPreviewRenderer.register();
            MouldingUnitPreviewRenderer.register();
            PlantingUnitPreviewRenderer.register();
            RefiningUnitPreviewRenderer.register();
            SeedPickingUnitPreviewRenderer.register();
            ShreddingUnitPreviewRenderer.register();
            FillingUnitPreviewRenderer.register();
            GearingUnitPreviewRenderer.register();
            GrindingUnitPreviewRenderer.register();
            PackagingUnitPreviewRenderer.register();
            // Resourcing previews come last. Each rig listed here also has its own block entity
            // renderer and screen.
            ElectricMiningRigPreviewRenderer.register();
            ElectricMiningRigMkIIPreviewRenderer.register();
            PortableOriginiumRigPreviewRenderer.register();

        });
    }

    /**
     * Each menu type is bound to the screen factory that opens on the client when the server opens
     * that menu. If a menu type has no binding here, the server side still opens but no screen
     * appears.
     */
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // 注册工作台 Screen
        event.register(
                ModScreens.CRAFTER_SCREEN.get(),
                (menu, inventory, title) -> new CrafterScreen(menu, inventory, title)
        );

        // Each factory lambda forwards (menu, inventory, title) unchanged to the screen
        // constructor. Because register is generic over the menu class, the compiler checks that
        // each screen accepts the menu class of the type it is bound to.
        event.register(
                ModScreens.PORTABLE_ORIGINIUM_RIG_SCREEN.get(),
                (menu, inventory, title) -> new PortableOriginiumRigScreen(menu, inventory, title)
        );

        // The anchor core has two menu types, this one and the port screen's, registered further
        // down. Each needs its own binding.
        event.register(
                ModScreens.PROTOCOL_ANCHOR_CORE_SCREEN.get(),
                (menu, inventory, title) -> new ProtocolAnchorCoreScreen(menu, inventory, title)
        );

        event.register(
                ModScreens.THERMAL_BANK_SCREEN.get(),
                (menu, inventory, title) -> new ThermalBankScreen(menu, inventory, title)
        );

        event.register(
                ModScreens.ELECTRIC_MINING_RIG_SCREEN.get(),
                (menu, inventory, title) -> new ElectricMiningRigScreen(menu, inventory, title)
        );
        // The Mk II rig uses a different menu type and screen class from the first rig, so binding
        // one of them does not cover the other.
        event.register(
                ModScreens.ELECTRIC_MINING_RIG_MK_II_SCREEN.get(),
                (menu, inventory, title) -> new ElectricMiningRigMkIIScreen(menu, inventory, title)
        );

        // The pump and tank screens are bound here. Both blocks also get block entity renderers of
        // their own in registerRenderers.
        event.register(
                ModScreens.FLUID_PUMP_SCREEN.get(),
                (menu, inventory, title) -> new FluidPumpScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.FLUID_TANK_SCREEN.get(),
                (menu, inventory, title) -> new FluidTankScreen(menu, inventory, title)
        );
        // Production unit screens follow, one binding per unit menu type.
        event.register(
                ModScreens.REFINING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new RefiningUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.FILLING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new FillingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.FITTING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new FittingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.GEARING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new GearingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.GRINDING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new GrindingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.MOULDING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new MouldingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.PACKAGING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new PackagingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.PLANTING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new PlantingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.SEED_PICKING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new SeedPickingUnitScreen(menu, inventory, title)
        );
        event.register(
                ModScreens.SHREDDING_UNIT_SCREEN.get(),
                (menu, inventory, title) -> new ShreddingUnitScreen(menu, inventory, title)
        );

        // Logistics screens. The bus section and the loader have preview and machine renderers but
        // no binding here, so opening a menu of theirs would show nothing.
        event.register(
                ModScreens.DEPOT_UNLOADER_SCREEN.get(),
                (menu, inventory, title) -> new DepotUnloaderScreen(menu, inventory, title)
        );

        event.register(
                ModScreens.PROTOCOL_STASH_SCREEN.get(),
                (menu, inventory, title) -> new ProtocolStashScreen(menu, inventory, title)
        );

        // This binding is separate from the anchor core binding above. Dropping it leaves the port
        // menu without a screen even though the core screen still works.
        event.register(ModScreens.PROTOCOL_ANCHOR_CORE_PORT_SCREEN.get(),
                (menu, inventory, title) -> new ProtocolAnchorCorePortScreen(menu,
                        inventory,
                        title));

        // The storage screen is the only binding here whose screen and menu type do not share a
        // block name with anything registered in this class.
        event.register(
                ModScreens.STORAGE_SCREEN.get(),
                (menu, inventory, title) -> new StorageScreen(menu, inventory, title)
        );
    }

    /**
     * Each entry maps a registered entity or block entity type to a renderer factory. The client
     * calls these factories whenever it rebuilds its renderers, so they must be cheap and free of
     * side effects.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ThrownItemRenderer draws the entity as its item sprite turned toward the camera. Its
        // type bound requires the explosive entity class to implement ItemSupplier, so a change
        // that drops that interface stops this line from compiling.
        event.registerEntityRenderer(ModItemEntity.INDUSTRIAL_EXPLOSIVE.get(),
                ctx -> new ThrownItemRenderer<>(ctx)
        );

        // The machines drawn by a block entity renderer.
        event.registerBlockEntityRenderer(ModBlockEntities.ELECTRIC_PYLON.get(), ElectricPylonEntityRenderer::new);
        // These dedicated renderers take the context as their constructor argument, which lets a
        // method reference stand in for the factory.
        event.registerBlockEntityRenderer(ModBlockEntities.RELAY_TOWER.get(), RelayTowerEntityRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.PORTABLE_ORIGINIUM_RIG.get(), PortableOriginiumRigEntityRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.ELECTRIC_MINING_RIG.get(), ElectricMiningRigRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.ELECTRIC_MINING_RIG_MK_II.get(), ElectricMiningRigMkIIRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.FLUID_PUMP.get(), FluidPumpBlockRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.FLUID_TANK.get(), FluidTankBlockRenderer::new);
        // Four combat towers get dedicated renderers here. The other towers go through the shared
        // loop below.
        event.registerBlockEntityRenderer(ModBlockEntities.BEAM_TOWER.get(), BeamTowerBlockRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.MEDICAL_TOWER.get(), MedicalTowerRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.OMNIDIRECTIONAL_SONIC_TOWER.get(), OmnidirectionalSonicTowerBlockRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.SURGE_TOWER.get(), SurgeTowerBlockRenderer::new);
        // The machines without a renderer of their own, each drawn by the model named after its block.
        for (var type : List.of(
                ModBlockEntities.GUN_TOWER, ModBlockEntities.GRENADE_TOWER, ModBlockEntities.HEAVY_GUN_TOWER,
                ModBlockEntities.HE_GRENADE_TOWER, ModBlockEntities.LN_TOWER, ModBlockEntities.MARSH_GAS_MK_I,
                ModBlockEntities.SENTRY_TOWER, ModBlockEntities.DEPOT_BUS_SECTION, ModBlockEntities.DEPOT_LOADER,
                ModBlockEntities.DEPOT_UNLOADER, ModBlockEntities.PROTOCOL_STASH, ModBlockEntities.THERMAL_BANK,
                ModBlockEntities.PROTOCOL_ANCHOR_CORE, ModBlockEntities.FITTING_UNIT, ModBlockEntities.MOULDING_UNIT,
                ModBlockEntities.PLANTING_UNIT, ModBlockEntities.REFINING_UNIT, ModBlockEntities.SEED_PICKING_UNIT,
                ModBlockEntities.SHREDDING_UNIT, ModBlockEntities.FILLING_UNIT, ModBlockEntities.GEARING_UNIT,
                ModBlockEntities.GRINDING_UNIT, ModBlockEntities.PACKAGING_UNIT)) {
            // Each pass of the enhanced for gives a fresh variable, so every lambda keeps its own
            // holder. getPath() drops the namespace, so a holder whose id is
            // arknights_endfield:gun_tower hands "gun_tower" to MachineRenderer. The context is
            // ignored and a new renderer is built each time the factory runs.
            event.registerBlockEntityRenderer(type.get(), ctx -> new MachineRenderer<>(type.getId().getPath()));
        }
    }

    /**
     * The whole event is handed over so that ModKeyBindings adds its own mappings. Mappings must
     * be added during this event to appear in the controls menu and be saved with the options.
     */
    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // 注册所有按键绑定
        ModKeyBindings.register(event);
    }

    /**
     * Client-only fluid settings are supplied through this event, not through the FluidType
     * itself, so dedicated servers never load them.
     */
    @SubscribeEvent
    public static void onClientExtensions(RegisterClientExtensionsEvent event) {
        // The cast throws ClassCastException if the registered sewage type is not a BaseFluidType.
        // Both get() calls return the same registered object, and the one-element array limits
        // these extensions to that type. Without this call the sewage type gets none of
        // BaseFluidType's client settings.
        event.registerFluidType(
                ((BaseFluidType) ModFluidTypes.SEWAGE_FLUID_TYPE.get()).getClientFluidTypeExtensions(),
                new FluidType[]{ModFluidTypes.SEWAGE_FLUID_TYPE.get()}
        );
    }
}
