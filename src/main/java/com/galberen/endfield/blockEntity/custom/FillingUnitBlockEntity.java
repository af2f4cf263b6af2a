/*
 * Connects the shared unit logic to filling-unit recipes, its registered type, a translated title
 * and its own menu. Crafting, power and side access all come from BaseUnitBlockEntity.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.FillingUnitRecipe;
import com.galberen.endfield.screen.custom.production2.FillingUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public class FillingUnitBlockEntity extends BaseUnitBlockEntity {
    public FillingUnitBlockEntity(BlockPos pos, BlockState state) {
        // The type is fetched through ModBlockEntities on each construction, so registration must
        // already have run.
        super(ModBlockEntities.FILLING_UNIT.get(), pos, state);
    }

    @Override
    protected RecipeType<FillingUnitRecipe> getRecipeType() {
        // Both the tick and the insertion check look up recipes of this type only.
        return FillingUnitRecipe.Type.INSTANCE;
    }

    @Override
    public Component getDisplayName() {
        // The translation key is resolved on the client and used as the menu title.
        return Component.translatable("blockEntity.filling_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Passing the shared data object lets the menu show progress and maxProgress as they
        // change.
        return new FillingUnitScreenHandler(syncId, playerInventory, this, data);
    }
}
