/*
 * Registers sewage as a source fluid and a flowing fluid that share one properties object.
 */
package com.galberen.endfield.fluid;

import com.galberen.endfield.ArknightsEndField;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModFluids {
    public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(Registries.FLUID, ArknightsEndField.MOD_ID);

    // Sewage, the refining unit's output.
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Source> STILL_SEWAGE = FLUIDS.register("sewage",
            () -> new BaseFlowingFluid.Source(ModFluids.SEWAGE_PROPERTIES));
    public static final DeferredHolder<Fluid, BaseFlowingFluid.Flowing> FLOWING_SEWAGE = FLUIDS.register("flowing_sewage",
            () -> new BaseFlowingFluid.Flowing(ModFluids.SEWAGE_PROPERTIES));

    /**
     * This takes holders rather than fluids, so it can be built before registration. The suppliers
     * above name it through the class because it is declared after them, and they read it only at
     * registration, after this line has run.
     */
    public static final BaseFlowingFluid.Properties SEWAGE_PROPERTIES = new BaseFlowingFluid.Properties(
            ModFluidTypes.SEWAGE_FLUID_TYPE, STILL_SEWAGE, FLOWING_SEWAGE);
}
