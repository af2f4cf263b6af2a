/*
 * Wraps a container as a recipe input; every item lookup and the slot count are delegated straight
 * to the wrapped container when called.
 */
package com.galberen.endfield.recipe.custom;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record DoubleRecipeInput(Container container) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return container.getItem(index);
    }

    @Override
    public int size() {
        return container.getContainerSize();
    }
}
