// Stand-in for NeoForge's PacketDistributor (not NeoForge's code): sends payloads from the client to the server,
// whose side of the connection is the open world's server player.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import standin.Launcher;

public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.receiveOnServer(payload, Launcher.connectedPlayer());
    }
}
