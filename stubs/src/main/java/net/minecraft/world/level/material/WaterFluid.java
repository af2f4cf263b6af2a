// Stand-in for Minecraft's WaterFluid (not Minecraft's code): water; the stand-in has only its source kind.
package net.minecraft.world.level.material;

public abstract class WaterFluid extends FlowingFluid {
    @Override
    public Fluid getSource() {
        return Fluids.WATER;
    }

    public static class Source extends WaterFluid {
    }
}
