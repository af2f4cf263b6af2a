/*
 * Sets up the shared unit as the seed-picking unit: its recipe type, registered type, title and
 * menu. Its side blocks forward their inventory and face queries to an instance of this class.
 */
package com.galberen.endfield.blockEntity.custom;

import com.galberen.endfield.blockEntity.ModBlockEntities;
import com.galberen.endfield.recipe.custom.SeedPickingUnitRecipe;
import com.galberen.endfield.screen.custom.production1.SeedPickingUnitScreenHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;

public class SeedPickingUnitBlockEntity extends BaseUnitBlockEntity {
    public SeedPickingUnitBlockEntity(BlockPos pos, BlockState state) {
        // Fetches the seed-picking unit's registered type from ModBlockEntities on every
        // construction.
        super(ModBlockEntities.SEED_PICKING_UNIT.get(), pos, state);
    }

    @Override
    protected RecipeType<SeedPickingUnitRecipe> getRecipeType() {
        // Both this entity and its forwarding side blocks check insertions against recipes of this
        // type.
        return SeedPickingUnitRecipe.Type.INSTANCE;
    }

    @Override
    public Component getDisplayName() {
        // The key is translated on the client into the menu title.
        return Component.translatable("blockEntity.seed_picking_unit");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu works on this inventory and the shared data object, so changes made through a
        // side block show here too.
        return new SeedPickingUnitScreenHandler(syncId, playerInventory, this, data);
    }
}
