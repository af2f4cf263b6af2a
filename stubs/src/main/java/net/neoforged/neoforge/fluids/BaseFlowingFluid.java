// Stand-in for NeoForge's BaseFlowingFluid (not NeoForge's code): a mod fluid whose source kind is given by its
// Properties.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;

public abstract class BaseFlowingFluid extends FlowingFluid {
    private final Supplier<? extends Fluid> still;

    protected BaseFlowingFluid(Properties properties) {
        this.still = properties.still;
    }

    @Override
    public Fluid getSource() {
        return still.get();
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) {
            super(properties);
        }
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) {
            super(properties);
        }
    }

    public static class Properties {
        private final Supplier<? extends Fluid> still;

        /**
         * Only still is kept, and fluidType and flowing are ignored, unlike NeoForge, which keeps
         * both for getFluidType and getFlowing.
         */
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.still = still;
        }
    }
}
