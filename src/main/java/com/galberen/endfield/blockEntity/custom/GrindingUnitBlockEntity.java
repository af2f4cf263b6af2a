/*
 * Makes the shared unit a grinding unit by naming its recipe type, registered block entity type,
 * menu title and menu. All processing is inherited from BaseUnitBlockEntity.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.GrindingUnitRecipe;
import com.galberen.endfield.screen.custom.production2.GrindingUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public class GrindingUnitBlockEntity extends BaseUnitBlockEntity {
    public GrindingUnitBlockEntity(BlockPos pos, BlockState state) {
        // Construction depends on ModBlockEntities already holding the grinding unit's type.
        super(ModBlockEntities.GRINDING_UNIT.get(), pos, state);
    }

    @Override
    protected RecipeType<GrindingUnitRecipe> getRecipeType() {
        // Decides which recipes can match, both for crafting and for what automation may insert.
        return GrindingUnitRecipe.Type.INSTANCE;
    }

    @Override
    public Component getDisplayName() {
        // Shown as the menu title once the client resolves this key.
        return Component.translatable("blockEntity.grinding_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu shares this entity's two slots and its data, so the progress display follows
        // the server value.
        return new GrindingUnitScreenHandler(syncId, playerInventory, this, data);
    }
}
