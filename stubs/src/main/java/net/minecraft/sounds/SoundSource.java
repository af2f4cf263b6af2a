// Stand-in for Minecraft's SoundSource (not Minecraft's code): the volume category of a sound.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
