// Stand-in for Minecraft's FlowingFluid (not Minecraft's code): a fluid that comes as a source and a flowing kind.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getSource();
}
