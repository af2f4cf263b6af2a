// Stand-in for Minecraft's EmptyFluid (not Minecraft's code): the fluid of no fluid.
package net.minecraft.world.level.material;

public class EmptyFluid extends Fluid {
}
