/*
 * Shared base for the single-input unit recipes. A subclass only supplies its RecipeType and
 * serializer holder; this class does the matching and result copying. Serializer wraps a subclass
 * constructor so that fromJson builds the right subclass. CrafterRecipe reuses readResult to parse
 * its own result block.
 */
package com.galberen.endfield.recipe.custom;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

/**
 * A production unit's recipe: one ingredient in the input slot (slot 0) gives the result. The JSON reads
 * {"type": ..., "ingredient": {"item": ...}, "result": {"id": ..., "count": n}}.
 */
public abstract class BaseUnitRecipe implements Recipe<Container> {
    protected final Ingredient ingredient;
    protected final ItemStack result;
    private final RecipeType<?> type;
    /**
     * Held as a supplier because subclasses pass a registry holder; calling get() is put off until
     * getSerializer, after registration has resolved it.
     */
    private final Supplier<? extends RecipeSerializer<?>> serializer;

    protected BaseUnitRecipe(Ingredient ingredient, ItemStack result, RecipeType<?> type, Supplier<? extends RecipeSerializer<?>> serializer) {
        this.ingredient = ingredient;
        this.result = result;
        this.type = type;
        this.serializer = serializer;
    }

    @Override
    public boolean matches(Container input, Level level) {
        // Only slot 0 is tested, so whatever the container's other slots hold never affects the
        // match.
        return ingredient.test(input.getItem(0));
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Returns a copy so that callers which grow or shrink the stack do not change the stored
        // result.
        return result.copy();
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return serializer.get();
    }

    @Override
    public RecipeType<?> getType() {
        return type;
    }

    public record Serializer<T extends BaseUnitRecipe>(BiFunction<Ingredient, ItemStack, T> factory) implements RecipeSerializer<T> {
        @Override
        public T fromJson(ResourceLocation id, JsonObject json) {
            // The ingredient is parsed first and then the result; the factory is the subclass
            // constructor taken from ModRecipes.unit().
            return factory.apply(Ingredient.fromJson(json.get("ingredient")), readResult(id, json));
        }
    }

    /** The recipe's "result": {"id": ..., "count": n}. */
    public static ItemStack readResult(ResourceLocation id, JsonObject json) {
        JsonObject out = json.getAsJsonObject("result");
        ResourceLocation item = ResourceLocation.parse(out.get("id").getAsString());
        // An unknown item id fails the whole recipe with a message naming it, rather than falling
        // back to the registry's default item.
        if (!BuiltInRegistries.ITEM.containsKey(item)) throw new IllegalArgumentException("Unknown item '" + item + "' in " + id);
        // count is optional and defaults to 1; for example, "count": 4 gives a stack of four.
        int count = out.has("count") ? out.get("count").getAsInt() : 1;
        return new ItemStack(BuiltInRegistries.ITEM.get(item), count);
    }
}
