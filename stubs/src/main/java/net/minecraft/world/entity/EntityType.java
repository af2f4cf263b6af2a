// Stand-in for Minecraft's EntityType (not Minecraft's code): a kind of entity.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
