// Stand-in for Minecraft's ClientGamePacketListener (not Minecraft's code).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
