/*
 * Drives the power chain through a booted game: thermal banks burn hopper-fed fuel into 150 a
 * tick, protocol anchor cores sum the banks in range and refresh when one is placed or broken,
 * pylons reach cores through relay towers to run production units, and core ports link to a near
 * core and filter the core slots they expose. Each test builds its own layout with the helpers
 * below, which place blocks at y 0 facing north, then ticks the world and reads the block
 * entities.
 */
package com.galberen.endfield.power;

import static net.minecraft.core.Direction.EAST;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.SOUTH;
import static net.minecraft.core.Direction.UP;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.blockEntity.custom.FittingUnitBlockEntity;
import com.galberen.endfield.blockEntity.custom.ProtocolAnchorCorePortBlockEntity;
import com.galberen.endfield.blockEntity.custom.ThermalBankSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ElectricPylonBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ThermalBankBlockEntity;
import com.galberen.endfield.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class PowerTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test boots its own game
     * and no world state carries between tests.
     */
    final Launcher game = Launcher.boot();

    /** Places as the player does (looking south, so the block faces north); returns the block entity. */
    <T> T place(ItemLike item, int x, int z) {
        return game.place(item, new BlockPos(x, 0, z));
    }

    /** A bank fuelled with coal as a hopper does it, through the front of its right-hand cell. */
    ThermalBankBlockEntity bank(int x, int z) {
        ThermalBankBlockEntity bank = place(ModItems.THERMAL_BANK.get(), x, z);
        // Facing north, the bank's own right-hand side is east, so its cell is the next block
        // east.
        ThermalBankSideBlockEntity side = (ThermalBankSideBlockEntity) game.serverLevel.getBlockEntity(bank.getBlockPos().relative(EAST));
        // The cell's front opens only slot 0 and takes coal but not stone, so a hopper there can
        // feed only fuel.
        assertArrayEquals(new int[]{0}, side.getSlotsForFace(NORTH));
        assertFalse(side.canPlaceItemThroughFace(0, new ItemStack(Items.STONE), NORTH));
        assertTrue(side.canPlaceItemThroughFace(0, new ItemStack(Items.COAL), NORTH));
        // Set on the cell, the coal lands in the bank's inventory: the first test finds the bank
        // empty once it burns.
        side.setItem(0, new ItemStack(Items.COAL));
        return bank;
    }

    @Test
    void aFuelBurnsForHalfItsFuelValueGiving150ATick() {
        ThermalBankBlockEntity bank = bank(0, 0);
        // Coal's vanilla fuel value is 1600 ticks, so it burns 800: the tick that takes it plus
        // 799 more give 150, and the 801st gives 0.
        game.tick(1);
        assertEquals(150, bank.getPowerOutput());
        assertTrue(bank.isEmpty());
        game.tick(799);
        assertEquals(150, bank.getPowerOutput());
        game.tick(1);
        assertEquals(0, bank.getPowerOutput());
        // A blaze rod's 2400 halves to 1200 ticks, counted from the first tick after it is set.
        bank.setItem(0, new ItemStack(Items.BLAZE_ROD));
        game.tick(1200);
        assertEquals(150, bank.getPowerOutput());
        game.tick(1);
        assertEquals(0, bank.getPowerOutput());
    }

    @Test
    void placingOrRemovingABankRefreshesTheCoresWithin30Blocks() {
        ProtocolAnchorCoreBlockEntity core = place(ModItems.PROTOCOL_ANCHOR_CORE.get(), 0, 0);
        assertEquals(0, core.getPowerOutput());
        bank(30, 0);
        // The bank at x 30 is exactly 30 blocks out and counts; the one at z -32 is out of range,
        // so the core sees 150, not 300.
        bank(0, -32);
        game.tick(1);
        assertEquals(150, core.getPowerOutput());
        // No tick follows the break, so the removal itself must already have refreshed the core's
        // output.
        game.serverLevel.destroyBlock(new BlockPos(30, 0, 0), false);
        assertEquals(0, core.getPowerOutput());
    }

    @Test
    void aFittingUnitCraftsOnPowerFromAPylonLinkedThroughARelayTowerUntilTheBankRunsOut() {
        place(ModItems.PROTOCOL_ANCHOR_CORE.get(), 0, 0);
        bank(0, 10);
        place(ModItems.RELAY_TOWER.get(), 20, 0);
        ElectricPylonBlockEntity pylon = place(ModItems.ELECTRIC_PYLON.get(), 45, 0);
        FittingUnitBlockEntity unit = place(ModItems.FITTING_UNIT.get(), 48, 0);
        unit.setItem(0, new ItemStack(Items.IRON_INGOT));
        // Sixty ticks let the pylon pick its node and the unit finish one craft, one ingot giving
        // four nuggets.
        game.tick(60);
        assertEquals(new BlockPos(20, 0, 0), pylon.getConnectedNode());
        assertEquals(4, unit.getItem(1).getCount());

        // After 860 ticks the bank's single coal, which lasts 800, is spent, so the fresh ingot
        // stays uncrafted and the output stays at four.
        game.tick(800);
        unit.setItem(0, new ItemStack(Items.IRON_INGOT));
        game.tick(100);
        assertEquals(4, unit.getItem(1).getCount());
        assertEquals(1, unit.getItem(0).getCount());
    }

    @Test
    void portLinksToACoreWithin4BlocksAndItsFilterChoosesTheSlots() {
        ProtocolAnchorCoreBlockEntity core = place(ModItems.PROTOCOL_ANCHOR_CORE.get(), 0, 0);
        ProtocolAnchorCorePortBlockEntity port = place(ModItems.PROTOCOL_ANCHOR_CORE_PORT.get(), 4, 0);
        ProtocolAnchorCorePortBlockEntity farPort = place(ModItems.PROTOCOL_ANCHOR_CORE_PORT.get(), -5, 0);
        core.setItem(0, new ItemStack(Items.COAL));
        core.setItem(5, new ItemStack(Items.STONE));
        // One tick lets both ports look for a core; the far one, 5 blocks out, gets none.
        game.tick(1);
        assertSame(core, port.getParentBlock());
        assertNull(farPort.getParentBlock());
        assertEquals(27, port.getSlotsForFace(UP).length);

        // Port menu: shift-clicking the player's stone (menu slot 28) sets the filter; the shown stone can't be
        // picked up, and shift-clicking it clears the filter.
        game.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STONE));
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(port.getBlockPos()), UP, port.getBlockPos(), false);
        game.serverLevel.getBlockState(port.getBlockPos()).useWithoutItem(game.serverLevel, game.serverPlayer, hit);
        AbstractContainerMenu menu = game.serverPlayer.containerMenu;
        menu.clicked(28, 0, ClickType.QUICK_MOVE, game.serverPlayer);
        menu.clicked(0, 0, ClickType.PICKUP, game.serverPlayer);
        // With stone as the filter, only slot 5, the core slot holding stone, stays open; the coal
        // in slot 0 is hidden.
        assertArrayEquals(new int[]{5}, port.getSlotsForFace(UP));
        assertTrue(menu.getCarried().isEmpty());
        // The shift-click copies the stone into the filter: the player still holds one and nothing
        // is carried.
        assertEquals(1, game.serverPlayer.getMainHandItem().getCount());
        menu.clicked(0, 0, ClickType.QUICK_MOVE, game.serverPlayer);
        assertEquals(27, port.getSlotsForFace(UP).length);

        // The port was placed facing north, so its front takes the item and its back does not.
        assertTrue(port.canPlaceItemThroughFace(5, new ItemStack(Items.STONE), NORTH));
        assertFalse(port.canPlaceItemThroughFace(5, new ItemStack(Items.STONE), SOUTH));
    }
}
