package com.galberen.endfield.recipe.custom;

import com.galberen.endfield.recipe.ModRecipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class MouldingUnitRecipe extends BaseUnitRecipe {
    public MouldingUnitRecipe(Ingredient ingredient, ItemStack result) {
        super(ingredient, result);
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.MOULDING_UNIT_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<MouldingUnitRecipe> {
        public static final Type INSTANCE = new Type();
    }
}
