// Stand-in for Minecraft's MobCategory (not Minecraft's code): the spawn group of an entity type.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER,
    MISC
}
