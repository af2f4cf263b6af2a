/*
 * Keeps the result slot in step with the grid: each grid edit reruns the recipe lookup, and each
 * take from the result, shift-click included, charges the grid by hand.
 */
package com.galberen.endfield.screen.custom;

import com.galberen.endfield.recipe.custom.CrafterRecipe;
import com.galberen.endfield.recipe.custom.CrafterRecipeInput;
import com.galberen.endfield.screen.ModScreens;
import com.galberen.endfield.screen.custom.powering.PoweringMenu;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The crafter's menu: the result (slot 0) of the first crafter recipe matching the menu's own 3x3 grid (slots
 * 1-9), then the player's inventory. Taking the result, or shift-clicking it into the inventory, uses up one of each
 * grid stack; closing the menu gives the grid back to the player.
 */
public class CrafterScreenHandler extends PoweringMenu {
    private final Level level;
    private final SimpleContainer result = new SimpleContainer(1);
    private final SimpleContainer grid = new SimpleContainer(9) {
        // Runs only on grid edits, and by then the constructor has set level. When no recipe
        // matches, the result becomes empty.
        @Override
        public void setChanged() {
            result.setItem(0, level.getRecipeManager().getRecipeFor(CrafterRecipe.Type.INSTANCE, new CrafterRecipeInput(this), level)
                    .map(recipe -> recipe.getResultItem(level.registryAccess())).orElse(ItemStack.EMPTY));
        }
    };

    public CrafterScreenHandler(int syncId, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        this(syncId, playerInventory);
    }

    public CrafterScreenHandler(int syncId, Inventory playerInventory) {
        super(ModScreens.CRAFTER_SCREEN.get(), syncId, new SimpleContainer(0));
        level = playerInventory.player.level();
        addSlot(new Slot(result, 0, 124, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // removeItem takes nothing from an empty cell. Each removal fires setChanged, so
                // the result is recomputed from what is left.
                for (int i = 0; i < grid.getContainerSize(); i++) grid.removeItem(i, 1);
            }
        });
        // Cell i sits at column i % 3, row i / 3: cell 5 is at x 66, y 35.
        for (int i = 0; i < 9; i++) addSlot(new Slot(grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        addPlayerInventory(playerInventory, 84);
        // Shift-clicks from the inventory then fill slots 1 to 9 and never the result slot 0.
        firstInputSlot = 1;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack moved = super.quickMoveStack(player, index);
        // The base quick move does not call onTake, so the grid is charged here once the result
        // has moved.
        if (index == 0 && !moved.isEmpty()) slots.get(0).onTake(player, moved);
        return moved;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        if (level.isClientSide()) return;
        for (int i = 0; i < grid.getContainerSize(); i++) {
            // removeItemNoUpdate skips setChanged, so no recipe lookups run while the grid
            // empties. Stacks that don't fit are dropped.
            ItemStack stack = grid.removeItemNoUpdate(i);
            if (!player.getInventory().add(stack)) player.drop(stack, false);
        }
    }
}
