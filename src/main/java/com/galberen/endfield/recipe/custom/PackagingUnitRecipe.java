/*
 * Packaging unit recipe: a BaseUnitRecipe that reports its own Type.INSTANCE and the packaging
 * holder from ModRecipes, so unit() there can build it from an ingredient and result.
 */
package com.galberen.endfield.recipe.custom;

import com.galberen.endfield.recipe.ModRecipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

public class PackagingUnitRecipe extends BaseUnitRecipe {
    public PackagingUnitRecipe(Ingredient ingredient, ItemStack result) {
        super(ingredient, result, Type.INSTANCE, ModRecipes.PACKAGING_UNIT_SERIALIZER);
    }

    public static class Type implements RecipeType<PackagingUnitRecipe> {
        public static final Type INSTANCE = new Type();
    }
}
