// Stand-in for Minecraft's ItemSupplier (not Minecraft's code): an entity drawn as an item.
package net.minecraft.world.entity.projectile;

public interface ItemSupplier {
}
