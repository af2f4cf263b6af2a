/*
 * Holds the deferred register for the mod's fluid types and the sewage type, which uses default
 * FluidType properties. ModFluids' sewage properties point at this type.
 */
package com.galberen.endfield.fluid;

import com.galberen.endfield.ArknightsEndField;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModFluidTypes {
    /**
     * Registered under NeoForge's fluid-type registry key and the mod id. The sewage_fluid
     * supplier runs only when that registry fires.
     */
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, ArknightsEndField.MOD_ID);

    // Sewage is drawn with the water sprites, tinted the same green as the refining unit's sewage gauge.
    public static final DeferredHolder<FluidType, FluidType> SEWAGE_FLUID_TYPE = FLUID_TYPES.register("sewage_fluid",
            () -> new BaseFluidType(ResourceLocation.withDefaultNamespace("block/water_still"),
                    ResourceLocation.withDefaultNamespace("block/water_flow"), 0xB34A7A3B, FluidType.Properties.create()));
}
