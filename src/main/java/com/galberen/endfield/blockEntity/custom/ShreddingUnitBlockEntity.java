/*
 * Block entity of the shredding unit. It gives BaseUnitBlockEntity the shredding recipe type, a
 * translated menu title and a ShreddingUnitScreenHandler built on this block entity; everything
 * else it inherits.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.ShreddingUnitRecipe;
import com.galberen.endfield.screen.custom.production1.ShreddingUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public class ShreddingUnitBlockEntity extends BaseUnitBlockEntity {
    public ShreddingUnitBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SHREDDING_UNIT.get(), pos, state);
    }

    @Override
    protected RecipeType<ShreddingUnitRecipe> getRecipeType() {
        // One shared recipe type instance, so the recipes it looks up are the shredding ones.
        return ShreddingUnitRecipe.Type.INSTANCE;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("blockEntity.shredding_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The handler gets the player's inventory, this block entity and the inherited data field.
        return new ShreddingUnitScreenHandler(syncId, playerInventory, this, data);
    }
}
