// Stand-in for NeoForge's IPayloadContext (not NeoForge's code): the player a payload came from, and the queue of
// the thread that must act on it.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    Player player();

    CompletableFuture<Void> enqueueWork(Runnable task);
}
