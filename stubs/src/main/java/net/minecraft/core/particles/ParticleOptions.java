// Stand-in for Minecraft's ParticleOptions (not Minecraft's code): a particle to show.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
