// Stand-in for Minecraft's DataComponentType (not Minecraft's code): a kind of data that an item stack may carry.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
