/*
 * Adapts a container to the recipe input interface, answering each slot lookup and the size by
 * asking that container directly at call time.
 */
package com.galberen.endfield.recipe.custom;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record CrafterRecipeInput(Container container) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return container.getItem(index);
    }

    @Override
    public int size() {
        return container.getContainerSize();
    }
}
