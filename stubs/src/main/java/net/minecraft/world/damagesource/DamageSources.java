// Stand-in for Minecraft's DamageSources (not Minecraft's code): the level's damage sources.
package net.minecraft.world.damagesource;

import net.minecraft.world.level.Explosion;

public class DamageSources {
    private final DamageSource generic = new DamageSource("generic");

    public DamageSource generic() {
        return generic;
    }

    public DamageSource explosion(Explosion explosion) {
        return new DamageSource("explosion");
    }
}
