// Stand-in for Minecraft's Ingredient (not Minecraft's code): the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    /** {"item": "ns:id"}, or an array of those. */
    public static Ingredient fromJson(JsonElement json) {
        List<Item> list = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            // Only item entries are read; a tag entry, valid in the game, throws.
            ResourceLocation id = ResourceLocation.parse(e.getAsJsonObject().get("item").getAsString());
            if (!BuiltInRegistries.ITEM.containsKey(id)) throw new IllegalArgumentException("Unknown item '" + id + "'");
            list.add(BuiltInRegistries.ITEM.get(id));
        }
        return new Ingredient(list);
    }

    @Override
    public boolean test(ItemStack stack) {
        // Empty ingredients match nothing here; the game's match empty stacks.
        return !stack.isEmpty() && items.contains(stack.getItem());
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
