/*
 * Specialises the shared unit to gearing-unit recipes and supplies the block entity type, menu
 * title and menu. The tick, power buffer and face rules are inherited from BaseUnitBlockEntity.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.GearingUnitRecipe;
import com.galberen.endfield.screen.custom.production2.GearingUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public class GearingUnitBlockEntity extends BaseUnitBlockEntity {
    public GearingUnitBlockEntity(BlockPos pos, BlockState state) {
        // The registered type is read from ModBlockEntities whenever one of these is built.
        super(ModBlockEntities.GEARING_UNIT.get(), pos, state);
    }

    @Override
    protected RecipeType<GearingUnitRecipe> getRecipeType() {
        // Only recipes of this type can match in the tick or let automation insert an item.
        return GearingUnitRecipe.Type.INSTANCE;
    }

    @Override
    public Component getDisplayName() {
        // The translatable key becomes the title of the opened menu.
        return Component.translatable("blockEntity.gearing_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu receives this inventory and the data object, whose indices 0 and 1 are progress
        // and maxProgress.
        return new GearingUnitScreenHandler(syncId, playerInventory, this, data);
    }
}
