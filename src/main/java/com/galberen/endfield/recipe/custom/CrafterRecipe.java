/*
 * Shaped crafter recipe. Serializer flattens the three pattern rows into nine Ingredient cells,
 * row by row, and matches tests input slot i against cell i. The pattern sits at fixed positions,
 * with no shifting or mirroring, so the input must lay out its grid in the same row-major order.
 * The recipe resolves through ModRecipes' crafter holders and borrows readResult from
 * BaseUnitRecipe.
 */
package com.galberen.endfield.recipe.custom;

import com.galberen.endfield.recipe.ModRecipes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * A crafter recipe: a shaped 3x3 pattern, matched cell by cell against the crafter's grid. The JSON reads
 * {"type": ..., "pattern": ["I I", " I ", "   "], "key": {"I": {"item": ...}}, "result": {"id": ..., "count": n}};
 * a space is a cell that must stay empty.
 */
public class CrafterRecipe implements Recipe<CrafterRecipeInput> {
    /**
     * Nine cells in row-major order; Ingredient.EMPTY marks a slot that must stay empty.
     */
    private final Ingredient[] cells;
    private final ItemStack result;

    public CrafterRecipe(Ingredient[] cells, ItemStack result) {
        this.cells = cells;
        this.result = result;
    }

    @Override
    public boolean matches(CrafterRecipeInput input, Level level) {
        for (int i = 0; i < cells.length; i++) {
            ItemStack stack = input.getItem(i);
            // An empty cell fails on any item in its slot; a filled cell fails when its ingredient
            // rejects that slot's stack.
            if (cells[i].isEmpty() ? !stack.isEmpty() : !cells[i].test(stack)) return false;
        }
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result.copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.CRAFTER_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<CrafterRecipe> {
        public static final Type INSTANCE = new Type();
    }

    public static class Serializer implements RecipeSerializer<CrafterRecipe> {
        @Override
        public CrafterRecipe fromJson(ResourceLocation id, JsonObject json) {
            JsonArray pattern = json.getAsJsonArray("pattern");
            JsonObject key = json.getAsJsonObject("key");
            Ingredient[] cells = new Ingredient[9];
            for (int i = 0; i < 9; i++) {
                // Cell i reads row i / 3, column i % 3; for i = 5 that is row 1, column 2. Each of
                // the three rows needs at least three characters.
                String c = String.valueOf(pattern.get(i / 3).getAsString().charAt(i % 3));
                cells[i] = c.equals(" ") ? Ingredient.EMPTY : Ingredient.fromJson(key.get(c));
            }
            return new CrafterRecipe(cells, BaseUnitRecipe.readResult(id, json));
        }
    }
}
