// Stand-in for Minecraft's Fluid (not Minecraft's code): a kind of fluid, one registered object per kind.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;

public abstract class Fluid {
    public FluidState defaultFluidState() {
        return new FluidState(this);
    }

    @Override
    public String toString() {
        return "Fluid{" + BuiltInRegistries.FLUID.getKey(this) + "}";
    }
}
