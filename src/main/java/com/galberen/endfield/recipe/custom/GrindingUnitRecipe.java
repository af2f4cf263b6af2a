/*
 * Grinding unit recipe: a BaseUnitRecipe that reports its own Type.INSTANCE and the grinding
 * holder from ModRecipes, so unit() there can build it from an ingredient and result.
 */
package com.galberen.endfield.recipe.custom;

import com.galberen.endfield.recipe.ModRecipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;

public class GrindingUnitRecipe extends BaseUnitRecipe {
    public GrindingUnitRecipe(Ingredient ingredient, ItemStack result) {
        super(ingredient, result, Type.INSTANCE, ModRecipes.GRINDING_UNIT_SERIALIZER);
    }

    public static class Type implements RecipeType<GrindingUnitRecipe> {
        public static final Type INSTANCE = new Type();
    }
}
