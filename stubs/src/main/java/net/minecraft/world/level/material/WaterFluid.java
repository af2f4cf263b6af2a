// Stand-in for Minecraft's WaterFluid (not Minecraft's code): water, as a source and a flowing kind.
package net.minecraft.world.level.material;

public abstract class WaterFluid extends FlowingFluid {
    @Override
    public Fluid getFlowing() {
        return Fluids.FLOWING_WATER;
    }

    @Override
    public Fluid getSource() {
        return Fluids.WATER;
    }

    public static class Flowing extends WaterFluid {
    }

    public static class Source extends WaterFluid {
    }
}
