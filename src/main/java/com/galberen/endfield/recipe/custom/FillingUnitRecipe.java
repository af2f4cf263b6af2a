/*
 * Filling unit recipe: a BaseUnitRecipe that reports its own Type.INSTANCE and the filling holder
 * from ModRecipes, so unit() there can build it from an ingredient and result.
 */
package com.galberen.endfield.recipe.custom;

import com.galberen.endfield.recipe.ModRecipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

public class FillingUnitRecipe extends BaseUnitRecipe {
    public FillingUnitRecipe(Ingredient ingredient, ItemStack result) {
        super(ingredient, result, Type.INSTANCE, ModRecipes.FILLING_UNIT_SERIALIZER);
    }

    public static class Type implements RecipeType<FillingUnitRecipe> {
        public static final Type INSTANCE = new Type();
    }
}
