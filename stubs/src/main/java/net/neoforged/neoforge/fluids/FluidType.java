// Stand-in for NeoForge's FluidType (not NeoForge's code): the shared traits of a fluid's still and flowing kinds.
package net.neoforged.neoforge.fluids;

public class FluidType {
    public FluidType(Properties properties) {
    }

    public static final class Properties {
        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }
    }
}
