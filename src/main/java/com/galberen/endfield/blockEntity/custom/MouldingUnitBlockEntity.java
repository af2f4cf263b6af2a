/*
 * Makes the shared unit a moulding unit by binding its recipe type, registered type, title and
 * menu. Everything else is inherited from BaseUnitBlockEntity.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.MouldingUnitRecipe;
import com.galberen.endfield.screen.custom.production1.MouldingUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public class MouldingUnitBlockEntity extends BaseUnitBlockEntity {
    public MouldingUnitBlockEntity(BlockPos pos, BlockState state) {
        // Obtains the moulding unit's registered type from ModBlockEntities at construction time.
        super(ModBlockEntities.MOULDING_UNIT.get(), pos, state);
    }

    @Override
    protected RecipeType<MouldingUnitRecipe> getRecipeType() {
        // Limits both the per-tick recipe search and automated insertion to moulding recipes.
        return MouldingUnitRecipe.Type.INSTANCE;
    }

    @Override
    public Component getDisplayName() {
        // The key is translated on the client for the menu title.
        return Component.translatable("blockEntity.moulding_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Passes this inventory and the shared data object, so the menu sees both slots and the
        // craft progress.
        return new MouldingUnitScreenHandler(syncId, playerInventory, this, data);
    }
}
