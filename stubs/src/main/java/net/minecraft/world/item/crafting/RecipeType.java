// Stand-in for Minecraft's RecipeType (not Minecraft's code): the kind of a recipe, that a machine asks for.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
