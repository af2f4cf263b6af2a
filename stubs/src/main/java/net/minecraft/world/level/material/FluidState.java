// Stand-in for Minecraft's FluidState (not Minecraft's code): the fluid that a block holds, a source or flowing.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid getType() {
        return type;
    }

    public boolean isSource() {
        return type instanceof FlowingFluid flowing && flowing.getSource() == type;
    }
}
