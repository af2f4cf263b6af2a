// Stand-in for Minecraft's InteractionHand (not Minecraft's code): a player's hand; the stand-in has the main one.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
