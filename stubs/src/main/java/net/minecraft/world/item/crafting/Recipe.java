// Stand-in for Minecraft's Recipe (not Minecraft's code), in the 1.20.1 shape its older callers use: matched against
// an input (a container, or a RecipeInput), with a result item.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C> {
    boolean matches(C input, Level level);

    ItemStack getResultItem(HolderLookup.Provider registries);

    RecipeSerializer<?> getSerializer();

    RecipeType<?> getType();
}
