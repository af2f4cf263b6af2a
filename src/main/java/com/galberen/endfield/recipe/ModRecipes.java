/*
 * Registers the recipe types and serializers for ten production units and for the crafter into two
 * deferred registers. Each unit goes through unit(), which adds its type and a generic
 * BaseUnitRecipe serializer under the same name, so the two registries get paired ids. The crafter
 * registers its own type and Serializer directly, because its recipes read a 3x3 pattern rather
 * than one ingredient. Each recipe class returns one of these holders from getSerializer. A holder
 * can only be resolved after these registers have been hooked into loading and filled.
 */
package com.galberen.endfield.recipe;

import com.galberen.endfield.ArknightsEndField;
import com.galberen.endfield.recipe.custom.BaseUnitRecipe;
import com.galberen.endfield.recipe.custom.CrafterRecipe;
import com.galberen.endfield.recipe.custom.FillingUnitRecipe;
import com.galberen.endfield.recipe.custom.FittingUnitRecipe;
import com.galberen.endfield.recipe.custom.GearingUnitRecipe;
import com.galberen.endfield.recipe.custom.GrindingUnitRecipe;
import com.galberen.endfield.recipe.custom.MouldingUnitRecipe;
import com.galberen.endfield.recipe.custom.PackagingUnitRecipe;
import com.galberen.endfield.recipe.custom.PlantingUnitRecipe;
import com.galberen.endfield.recipe.custom.RefiningUnitRecipe;
import com.galberen.endfield.recipe.custom.SeedPickingUnitRecipe;
import com.galberen.endfield.recipe.custom.ShreddingUnitRecipe;

import java.util.function.BiFunction;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    /**
     * Declared before every holder because static fields initialize in textual order and unit()
     * writes into both registers. If they were moved below the holders, unit() would be handed
     * null registers.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, ArknightsEndField.MOD_ID);
    public static final DeferredRegister<RecipeType<?>> TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, ArknightsEndField.MOD_ID);

    // Production units I
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<FittingUnitRecipe>> FITTING_UNIT_SERIALIZER =
            unit("fitting_unit", FittingUnitRecipe.Type.INSTANCE, FittingUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<MouldingUnitRecipe>> MOULDING_UNIT_SERIALIZER =
            unit("moulding_unit", MouldingUnitRecipe.Type.INSTANCE, MouldingUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<PlantingUnitRecipe>> PLANTING_UNIT_SERIALIZER =
            unit("planting_unit", PlantingUnitRecipe.Type.INSTANCE, PlantingUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<RefiningUnitRecipe>> REFINING_UNIT_SERIALIZER =
            unit("refining_unit", RefiningUnitRecipe.Type.INSTANCE, RefiningUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<SeedPickingUnitRecipe>> SEED_PICKING_UNIT_SERIALIZER =
            unit("seed_picking_unit", SeedPickingUnitRecipe.Type.INSTANCE, SeedPickingUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<ShreddingUnitRecipe>> SHREDDING_UNIT_SERIALIZER =
            unit("shredding_unit", ShreddingUnitRecipe.Type.INSTANCE, ShreddingUnitRecipe::new);

    // Production units II and the crafter
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<FillingUnitRecipe>> FILLING_UNIT_SERIALIZER =
            unit("filling_unit", FillingUnitRecipe.Type.INSTANCE, FillingUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<GearingUnitRecipe>> GEARING_UNIT_SERIALIZER =
            unit("gearing_unit", GearingUnitRecipe.Type.INSTANCE, GearingUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<GrindingUnitRecipe>> GRINDING_UNIT_SERIALIZER =
            unit("grinding_unit", GrindingUnitRecipe.Type.INSTANCE, GrindingUnitRecipe::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<PackagingUnitRecipe>> PACKAGING_UNIT_SERIALIZER =
            unit("packaging_unit", PackagingUnitRecipe.Type.INSTANCE, PackagingUnitRecipe::new);
    /**
     * Registered directly rather than through unit(), since CrafterRecipe does not extend
     * BaseUnitRecipe and has its own Serializer.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<CrafterRecipe>> CRAFTER_TYPE =
            TYPES.register("crafter", () -> CrafterRecipe.Type.INSTANCE);
    /**
     * Uses the same name, crafter, as the type above, keeping type and serializer ids paired the
     * way unit() does for the units.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CrafterRecipe>> CRAFTER_SERIALIZER =
            SERIALIZERS.register("crafter", CrafterRecipe.Serializer::new);

    /** Registers a unit recipe's type and its serializer under one name. */
    private static <T extends BaseUnitRecipe> DeferredHolder<RecipeSerializer<?>, RecipeSerializer<T>> unit(
            String name, RecipeType<T> type, BiFunction<Ingredient, ItemStack, T> factory) {
        // The supplier returns the shared Type.INSTANCE, so the registered type is the same object
        // each recipe reports from getType.
        TYPES.register(name, () -> type);
        // Each serializer wraps the recipe's constructor, so reading JSON builds the concrete
        // subclass. The supplier runs when the register fires, not at this call.
        return SERIALIZERS.register(name, () -> new BaseUnitRecipe.Serializer<>(factory));
    }
}
