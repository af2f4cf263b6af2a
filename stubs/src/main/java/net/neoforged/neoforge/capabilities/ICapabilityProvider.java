// Stand-in for NeoForge's ICapabilityProvider (not NeoForge's code): gives an object's handler for a context.
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
    T getCapability(O object, C context);
}
