/*
 * Sets up the shared unit as a packaging unit by giving it a recipe type, a registered type, a
 * title and a menu. Processing, power and face access come unchanged from BaseUnitBlockEntity.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.PackagingUnitRecipe;
import com.galberen.endfield.screen.custom.production2.PackagingUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public class PackagingUnitBlockEntity extends BaseUnitBlockEntity {
    public PackagingUnitBlockEntity(BlockPos pos, BlockState state) {
        // The registered type comes from ModBlockEntities and must exist before any instance is
        // made.
        super(ModBlockEntities.PACKAGING_UNIT.get(), pos, state);
    }

    @Override
    protected RecipeType<PackagingUnitRecipe> getRecipeType() {
        // Items offered by automation are accepted only if they match a recipe of this type.
        return PackagingUnitRecipe.Type.INSTANCE;
    }

    @Override
    public Component getDisplayName() {
        // Title of the menu, given as a translation key.
        return Component.translatable("blockEntity.packaging_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Hands the menu this inventory and the data object, so it can draw progress against
        // maxProgress.
        return new PackagingUnitScreenHandler(syncId, playerInventory, this, data);
    }
}
