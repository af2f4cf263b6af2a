// Stand-in for Minecraft's Packet (not Minecraft's code).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
