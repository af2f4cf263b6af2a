// Stand-in for FML's IModBusEvent (not FML's code): marker of the events posted on a mod's own bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
