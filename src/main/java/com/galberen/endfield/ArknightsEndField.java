/*
 * Mod entry point, built by the mod loader with the mod's event bus. The constructor hooks each
 * deferred register onto that bus, so blocks, items, block entity types, menus, fluids, entity
 * types and recipe parts are created when registration runs. It then adds two listeners: one binds
 * fluid-handler capabilities to block entity types, and one declares the packets clients may send.
 * MOD_ID names the mod and namespaces what is registered under it.
 */
package com.galberen.endfield;

import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.blockEntity.custom.FluidTankBlockEntity;
import com.galberen.endfield.blockEntity.custom.resourcing.FluidPumpBlockEntity;
import com.galberen.endfield.entity.ModItemEntity;
import com.galberen.endfield.fluid.ModFluidTypes;
import com.galberen.endfield.fluid.ModFluids;
import com.galberen.endfield.item.ModItems;
import com.galberen.endfield.network.DepositItemPacket;
import com.galberen.endfield.network.FillBucketFromPumpPacket;
import com.galberen.endfield.network.OpenStoragePacket;
import com.galberen.endfield.recipe.ModRecipes;
import com.galberen.endfield.screen.ModScreens;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(ArknightsEndField.MOD_ID)
public class ArknightsEndField {
    /**
     * The namespace of each id registered with it, as ModBlocks does with createBlocks, so
     * changing it renames all of them.
     */
    public static final String MOD_ID = "arknights_endfield";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Only wires things onto the bus; no registry entry exists yet when this returns, so .get() on
     * a deferred entry has to wait for the registry events.
     */
    public ArknightsEndField(IEventBus modEventBus, ModContainer container) {
        // Blocks before the items that place them; every register listens for its RegisterEvent on the mod bus.
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModScreens.MENUS.register(modEventBus);
        ModFluidTypes.FLUID_TYPES.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);
        ModItemEntity.ENTITY_TYPES.register(modEventBus);
        ModRecipes.SERIALIZERS.register(modEventBus);
        ModRecipes.TYPES.register(modEventBus);
        // The capability event fires after registration, so the .get() calls in
        // registerCapabilities resolve.
        modEventBus.addListener(ArknightsEndField::registerCapabilities);
        modEventBus.addListener(ArknightsEndField::registerPayloads);
    }

    /**
     * Each provider gets the block entity and the queried side, which may be null; the lambdas
     * here ignore the side, and a null result means the block offers no handler.
     */
    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // A pipe fills the refining unit's water tank through this.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.REFINING_UNIT.get(),
                (be, side) -> be.getFluidHandler());
        // Logistics: the fluid handlers that pipes and pumps fill.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.FLUID_TANK.get(), FluidTankBlockEntity::getFluidHandler);
        // Fluid that a neighbour pushes into a pipe enters its input handler.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.FLUID_PIPE.get(), (pipe, side) -> pipe.getInputHandler());
        // As with the tank, the method reference passes the queried side on to getFluidHandler.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.FLUID_PUMP.get(), FluidPumpBlockEntity::getFluidHandler);
        // The refining unit's side cells pass a pipe's water to the core.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.REFINING_UNIT_SIDE.get(),
                (be, side) -> be.getParentBlock() != null ? be.getParentBlock().getFluidHandler() : null);
    }

    /** The payloads that clients send to the server. */
    private static void registerPayloads(RegisterPayloadHandlersEvent event) {
        // Client and server compare this version string for the payloads registered under it.
        PayloadRegistrar registrar = event.registrar("1");
        // playToServer: only packets that arrive on the server are decoded with CODEC and handed
        // to handle.
        registrar.playToServer(DepositItemPacket.TYPE, DepositItemPacket.CODEC, DepositItemPacket::handle);
        registrar.playToServer(FillBucketFromPumpPacket.TYPE, FillBucketFromPumpPacket.CODEC, FillBucketFromPumpPacket::handle);
        registrar.playToServer(OpenStoragePacket.TYPE, OpenStoragePacket.CODEC, OpenStoragePacket::handle);
    }
}
