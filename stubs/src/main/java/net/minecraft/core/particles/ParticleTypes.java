// Stand-in for Minecraft's ParticleTypes (not Minecraft's code): the vanilla particles the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType CRIT = new SimpleParticleType("crit");
}
