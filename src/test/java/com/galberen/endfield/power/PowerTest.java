package com.galberen.endfield.power;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.blockEntity.custom.ProtocolAnchorCorePortBlockEntity;
import com.galberen.endfield.blockEntity.custom.ThermalBankSideBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.ThermalBankBlockEntity;
import com.galberen.endfield.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class PowerTest {
    /** Places like the player (yaw 0, so the block faces north): item in hand, used on the cell. */
    static <T> T place(Launcher game, ItemLike item, BlockPos pos) {
        game.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        ((BlockItem) item.asItem()).useOn(new UseOnContext(game.serverPlayer, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
        @SuppressWarnings("unchecked") T be = (T) game.serverLevel.getBlockEntity(pos);
        return be;
    }

    /** Fuels a bank as a hopper would, through its right-hand cell's front face. */
    static void fuel(Launcher game, BlockPos bank, ItemStack stack) {
        ThermalBankSideBlockEntity side = (ThermalBankSideBlockEntity) game.serverLevel.getBlockEntity(bank.relative(Direction.EAST));
        assertArrayEquals(new int[]{0}, side.getSlotsForFace(Direction.NORTH));
        assertTrue(side.canPlaceItemThroughFace(0, stack, Direction.NORTH));
        side.setItem(0, stack);
    }

    @Test
    void coalBurnsHalfItsFuelValueAt150AndNonFuelIsRefused() {
        Launcher game = Launcher.boot();
        ThermalBankBlockEntity bank = place(game, ModItems.THERMAL_BANK.get(), BlockPos.ZERO);
        ThermalBankSideBlockEntity side = (ThermalBankSideBlockEntity) game.serverLevel.getBlockEntity(BlockPos.ZERO.relative(Direction.EAST));
        assertFalse(side.canPlaceItemThroughFace(0, new ItemStack(Items.STONE), Direction.NORTH));
        fuel(game, BlockPos.ZERO, new ItemStack(Items.COAL));
        game.tick(1);
        assertEquals(150, bank.getPowerOutput());
        assertTrue(bank.isEmpty());
        game.tick(799);
        assertEquals(150, bank.getPowerOutput());
        game.tick(1);
        assertEquals(0, bank.getPowerOutput());
    }

    @Test
    void placingOrRemovingABankRefreshesTheCoresWithin30Blocks() {
        Launcher game = Launcher.boot();
        ProtocolAnchorCoreBlockEntity core = place(game, ModItems.PROTOCOL_ANCHOR_CORE.get(), BlockPos.ZERO);
        assertEquals(0, core.getPowerOutput());
        BlockPos near = new BlockPos(30, 0, 0), far = new BlockPos(0, 0, -32);
        place(game, ModItems.THERMAL_BANK.get(), near);
        place(game, ModItems.THERMAL_BANK.get(), far);
        fuel(game, near, new ItemStack(Items.COAL));
        fuel(game, far, new ItemStack(Items.COAL));
        game.tick(1);
        assertEquals(150, core.getPowerOutput());
        game.serverLevel.destroyBlock(near, false);
        assertEquals(0, core.getPowerOutput());
    }

    @Test
    void portLinksToACoreWithin4BlocksAndItsFilterChoosesTheSlots() {
        Launcher game = Launcher.boot();
        ProtocolAnchorCoreBlockEntity core = place(game, ModItems.PROTOCOL_ANCHOR_CORE.get(), BlockPos.ZERO);
        BlockPos at = new BlockPos(4, 0, 0);
        ProtocolAnchorCorePortBlockEntity port = place(game, ModItems.PROTOCOL_ANCHOR_CORE_PORT.get(), at);
        ProtocolAnchorCorePortBlockEntity farPort = place(game, ModItems.PROTOCOL_ANCHOR_CORE_PORT.get(), new BlockPos(-5, 0, 0));
        core.setItem(0, new ItemStack(Items.COAL));
        core.setItem(5, new ItemStack(Items.STONE));
        game.tick(1);
        assertSame(core, port.getParentBlock());
        assertNull(farPort.getParentBlock());
        assertEquals(27, port.getSlotsForFace(Direction.UP).length);

        // The filter is set in the port's menu: shift-click the player's stone (hotbar slot 0, after the filter
        // slot and the 27 inventory slots), then shift-click the filter to clear it.
        game.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STONE));
        game.serverLevel.getBlockState(at).useWithoutItem(game.serverLevel, game.serverPlayer,
                new BlockHitResult(Vec3.atCenterOf(at), Direction.UP, at, false));
        game.serverPlayer.containerMenu.quickMoveStack(game.serverPlayer, 28);
        assertArrayEquals(new int[]{5}, port.getSlotsForFace(Direction.UP));
        assertEquals(1, game.serverPlayer.getMainHandItem().getCount());
        game.serverPlayer.containerMenu.quickMoveStack(game.serverPlayer, 0);
        assertEquals(27, port.getSlotsForFace(Direction.UP).length);

        assertTrue(port.canPlaceItemThroughFace(5, new ItemStack(Items.STONE), Direction.NORTH));
        assertFalse(port.canPlaceItemThroughFace(5, new ItemStack(Items.STONE), Direction.SOUTH));
    }
}
