// Stand-in for Minecraft's DeltaTracker (not Minecraft's code): how far the frame is into the current tick.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = ignoreFrozen -> 1.0F;

    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
