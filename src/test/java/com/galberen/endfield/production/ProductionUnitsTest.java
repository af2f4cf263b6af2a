/*
 * Runs every production unit through one set of checks: multi-block placing and breaking, menus on
 * server and client, the faces that take input, the 40-tick powered craft, the refining unit's
 * water and sewage tanks, crafts stopped by missing power or output room, facing-only state
 * changes, and the crafter's grid. Each unit's blocks, footprint, menu and test recipe come from a
 * Unit entry, and place boots a fresh game for it so units in one loop share no world. tickPowered
 * pays the unit before each tick as a pylon would, while a bare game tick leaves it unpaid.
 */
package com.galberen.endfield.production;

import static net.minecraft.core.Direction.EAST;
import static net.minecraft.core.Direction.NORTH;
import static net.minecraft.core.Direction.SOUTH;
import static net.minecraft.core.Direction.UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.fluid.ModFluids;
import com.galberen.endfield.screen.custom.CrafterScreenHandler;
import com.galberen.endfield.screen.custom.production1.*;
import com.galberen.endfield.screen.custom.production2.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class ProductionUnitsTest {
    // reach: the footprint's rows behind the core and cells to its left, right: cells to its right, as the blocks'
    // comments give them.
    record Unit(DeferredBlock<Block> core, DeferredBlock<Block> side, int reach, int right, Class<?> menu, Item in, Item out, int count) {
    }

    /**
     * Each entry: one craft turns one in into count of out, and menu is the handler class both
     * sides should open.
     */
    static final List<Unit> UNITS = List.of(
            new Unit(ModBlocks.FITTING_UNIT, ModBlocks.FITTING_UNIT_SIDE, 1, 1, FittingUnitScreenHandler.class, Items.IRON_INGOT, Items.IRON_NUGGET, 4),
            new Unit(ModBlocks.MOULDING_UNIT, ModBlocks.MOULDING_UNIT_SIDE, 1, 1, MouldingUnitScreenHandler.class, Items.CLAY_BALL, Items.BRICK, 1),
            new Unit(ModBlocks.PLANTING_UNIT, ModBlocks.PLANTING_UNIT_SIDE, 2, 2, PlantingUnitScreenHandler.class, Items.WHEAT_SEEDS, Items.WHEAT, 1),
            new Unit(ModBlocks.REFINING_UNIT, ModBlocks.REFINING_UNIT_SIDE, 1, 1, RefiningUnitScreenHandler.class, Items.RAW_IRON, Items.IRON_INGOT, 1),
            new Unit(ModBlocks.SEED_PICKING_UNIT, ModBlocks.SEED_PICKING_UNIT_SIDE, 2, 2, SeedPickingUnitScreenHandler.class, Items.WHEAT, Items.WHEAT_SEEDS, 2),
            new Unit(ModBlocks.SHREDDING_UNIT, ModBlocks.SHREDDING_UNIT_SIDE, 1, 1, ShreddingUnitScreenHandler.class, Items.BONE, Items.BONE_MEAL, 3),
            new Unit(ModBlocks.FILLING_UNIT, ModBlocks.FILLING_UNIT_SIDE, 2, 3, FillingUnitScreenHandler.class, Items.BUCKET, Items.WATER_BUCKET, 1),
            new Unit(ModBlocks.GEARING_UNIT, ModBlocks.GEARING_UNIT_SIDE, 2, 3, GearingUnitScreenHandler.class, Items.IRON_NUGGET, Items.CHAIN, 1),
            new Unit(ModBlocks.GRINDING_UNIT, ModBlocks.GRINDING_UNIT_SIDE, 2, 3, GrindingUnitScreenHandler.class, Items.BLAZE_ROD, Items.BLAZE_POWDER, 2),
            new Unit(ModBlocks.PACKAGING_UNIT, ModBlocks.PACKAGING_UNIT_SIDE, 2, 3, PackagingUnitScreenHandler.class, Items.PAPER, Items.BOOK, 1));
    static final BlockPos CORE = new BlockPos(0, 64, 0);

    /**
     * Replaced by every place call and by the crafter test, so each unit in a loop gets a fresh
     * world; the helpers read it.
     */
    Launcher game;

    /** A fresh world with the unit placed at CORE by the player looking south, so that it faces north. */
    WorldlyContainer place(Unit unit) {
        game = Launcher.boot();
        return game.place(unit.core.get(), CORE);
    }

    /**
     * Uses the block at the centre of its top face, as a right click with an empty hand does.
     */
    void use(BlockPos pos) {
        game.serverLevel.getBlockState(pos).useWithoutItem(game.serverLevel, game.serverPlayer, new BlockHitResult(Vec3.atCenterOf(pos), UP, pos, false));
    }

    /** Pushes the stack in through a face as a hopper does; returns what did not go in. */
    static int insert(WorldlyContainer to, Item item, int count, Direction face) {
        // split(count) moves the whole stack into the first empty slot that accepts it, so the
        // result is 0 when it went in and count when every slot refused; a filled slot is skipped,
        // not merged into.
        ItemStack stack = new ItemStack(item, count);
        for (int slot : to.getSlotsForFace(face)) {
            if (to.canPlaceItemThroughFace(slot, stack, face) && to.getItem(slot).isEmpty()) to.setItem(slot, stack.split(count));
        }
        return stack.getCount();
    }

    /** Ticks the world, giving the unit power as a pylon does: the required power whenever it asks. */
    void tickPowered(WorldlyContainer unit, int ticks) {
        ElectrifiableDevice device = (ElectrifiableDevice) unit;
        for (int i = 0; i < ticks; i++) {
            // Paid only when the device asks, and before the tick, so each tick that needs power
            // has it.
            if (device.needsPower()) device.receiveElectricCharge(device.getRequiredPower());
            game.tick(1);
        }
    }

    @Test
    void placingFillsTheLinkedCellsAndBreakingACellTakesTheWholeUnitAndDropsItsContents() {
        for (Unit unit : UNITS) {
            WorldlyContainer core = place(unit);
            Set<BlockPos> cells = new HashSet<>();
            // Rows run from reach south, behind the north-facing core, to one north, and across
            // from reach west to right east: reach 1, right 1 gives 3 by 3 cells; reach 2, right 3
            // gives 4 rows by 6, 24 cells.
            for (int row = -unit.reach; row <= 1; row++) {
                for (int across = -unit.reach; across <= unit.right; across++) cells.add(CORE.relative(NORTH, row).relative(EAST, across));
            }
            // The core's own position holds the core block, not a cell.
            cells.remove(CORE);
            // A second unit whose footprint takes a column of this one's is not placed.
            assertNull(game.place(unit.core.get(), CORE.relative(EAST, unit.reach + unit.right)));
            for (BlockPos cell : cells) {
                assertSame(unit.side.get(), game.serverLevel.getBlockState(cell).getBlock(), cell.toString());
                assertEquals(NORTH, game.serverLevel.getBlockState(cell).getValue(ModBlockEntityWithFacing.FACING));
                // Every cell shares the core's very item list, so items set through a cell show up
                // in the core.
                assertSame(((ImplementedInventory) core).getItems(), ((ImplementedInventory) game.serverLevel.getBlockEntity(cell)).getItems());
            }
            core.setItem(0, new ItemStack(unit.in, 5));
            // Breaking the back centre cell, not the core, must remove the whole unit and drop
            // both the 5 inputs and the unit's item.
            game.serverLevel.destroyBlock(CORE.relative(SOUTH, unit.reach), false);
            assertTrue(game.serverLevel.getBlockState(CORE).isAir());
            cells.forEach(cell -> assertTrue(game.serverLevel.getBlockState(cell).isAir()));
            // inflate(3) reaches every cell of the largest footprint, 2 west to 3 east of the
            // core.
            List<ItemEntity> drops = game.serverLevel.getEntitiesOfClass(ItemEntity.class, new AABB(CORE).inflate(3));
            assertTrue(drops.stream().anyMatch(e -> e.getItem().is(unit.in) && e.getItem().getCount() == 5));
            assertTrue(drops.stream().anyMatch(e -> e.getItem().is(unit.core.get().asItem())));
        }
    }

    @Test
    void usingTheCoreOrACellOpensTheUnitsMenuOnServerAndClient() {
        for (Unit unit : UNITS) {
            // Three inputs in slot 0 let the client menu show that its contents were synced.
            place(unit).setItem(0, new ItemStack(unit.in, 3));
            // The cell south of the core is in every footprint, since reach is at least 1.
            for (BlockPos used : List.of(CORE, CORE.relative(SOUTH))) {
                use(used);
                assertInstanceOf(unit.menu, game.serverPlayer.containerMenu);
                assertInstanceOf(unit.menu, game.localPlayer.containerMenu);
                assertEquals(3, game.localPlayer.containerMenu.getSlot(0).getItem().getCount());
                // Closed before the next use so the menu does not carry over into the next check.
                game.serverPlayer.closeContainer();
            }
        }
    }

    @Test
    void anInputStackGoesInThroughTheFrontOfTheCoreOrOfACellAndNoOtherFace() {
        for (Unit unit : UNITS) {
            WorldlyContainer core = place(unit);
            // Every face but the north front refuses, so insert returns all 2.
            for (Direction face : List.of(SOUTH, EAST, Direction.WEST, UP, Direction.DOWN)) assertEquals(2, insert(core, unit.in, 2, face));
            assertEquals(2, insert(core, Items.STONE, 2, NORTH)); // no recipe takes stone
            // Through the east cell's front both go in and appear in the core's slot 0, as the
            // inventory is shared.
            assertEquals(0, insert((WorldlyContainer) game.serverLevel.getBlockEntity(CORE.relative(EAST)), unit.in, 2, NORTH));
            assertEquals(2, core.getItem(0).getCount());
        }
    }

    @Test
    void poweredWithAMatchingRecipeTheOutputAppearsAfterMaxProgressPaidTicks() {
        for (Unit unit : UNITS) {
            if (unit.core == ModBlocks.REFINING_UNIT) continue; // needs water too: the test below
            WorldlyContainer core = place(unit);
            core.setItem(0, new ItemStack(unit.in, 2));
            // With 2 inputs, 39 paid ticks leave the output empty and the 40th gives one craft;
            // for the fitting unit that is 4 iron nuggets with 1 ingot left.
            tickPowered(core, 39);
            assertTrue(core.getItem(1).isEmpty());
            tickPowered(core, 1);
            // ItemStack does not override equals, so the stacks are compared through toString,
            // which shows count and item.
            assertEquals(new ItemStack(unit.out, unit.count).toString(), core.getItem(1).toString());
            assertEquals(1, core.getItem(0).getCount());
            tickPowered(core, 40); // a second result joins the first, but a water bucket stacks to 1
            // The filling unit's second water bucket has no room beside the first, so its last
            // input stays; every other unit uses both.
            assertEquals(unit.out == Items.WATER_BUCKET ? 1 : 0, core.getItem(0).getCount());
        }
    }

    @Test
    void theRefiningUnitTakesWaterThroughItsFluidHandlerAndEachCraftTurnsSomeIntoSewageDrainedThroughIt() {
        WorldlyContainer core = place(UNITS.get(3));
        IFluidHandler handler = game.serverLevel.getCapability(Capabilities.FluidHandler.BLOCK, CORE, NORTH);
        assertEquals(0, handler.fill(new FluidStack(ModFluids.STILL_SEWAGE.get(), 1000), IFluidHandler.FluidAction.EXECUTE));
        assertEquals(500, handler.fill(new FluidStack(Fluids.WATER, 500), IFluidHandler.FluidAction.EXECUTE));
        assertTrue(handler.drain(500, IFluidHandler.FluidAction.EXECUTE).isEmpty()); // only sewage comes out
        core.setItem(0, new ItemStack(Items.RAW_IRON, 5));
        // Opening the menu lets the client's copy report the tanks checked below.
        use(CORE);
        tickPowered(core, 160); // water for two crafts only
        assertEquals(2, core.getItem(1).getCount());
        RefiningUnitScreenHandler menu = (RefiningUnitScreenHandler) game.localPlayer.containerMenu;
        // Two crafts took all 500 water and made 500 sewage, so each craft trades 250 water for
        // 250 sewage, in tanks of 10000.
        assertEquals(List.of(0, 10000, 500, 10000),
                List.of(menu.getFluidAmount(), menu.getFluidCapacity(), menu.getSewageAmount(), menu.getSewageCapacity()));
        // 38 more crafts fill the sewage tank; the unit then waits until sewage is drained through the capability.
        handler.fill(new FluidStack(Fluids.WATER, 10000), IFluidHandler.FluidAction.EXECUTE);
        core.setItem(0, new ItemStack(Items.RAW_IRON, 64));
        core.setItem(1, ItemStack.EMPTY);
        // 1600 ticks allow 40 crafts of 40 ticks, but 38 crafts of 250 take the sewage from 500 to
        // the full 10000.
        tickPowered(core, 1600);
        assertEquals(38, core.getItem(1).getCount());
        // Draining 250 sewage frees room for exactly one more craft, which the next 40 ticks
        // finish.
        assertTrue(handler.drain(250, IFluidHandler.FluidAction.EXECUTE).is(ModFluids.STILL_SEWAGE.get()));
        tickPowered(core, 40);
        assertEquals(39, core.getItem(1).getCount());
    }

    @Test
    void withoutPowerOrRoomForTheResultACraftNeverFinishes() {
        // The three cases: an empty output, 61 nuggets that a 4-nugget result would push past 64,
        // and stone that nuggets cannot join.
        for (ItemStack held : List.of(ItemStack.EMPTY, new ItemStack(Items.IRON_NUGGET, 61), new ItemStack(Items.STONE, 1))) {
            WorldlyContainer core = place(UNITS.get(0));
            core.setItem(0, new ItemStack(Items.IRON_INGOT, 1));
            core.setItem(1, held.copy());
            for (int i = 0; i < 2; i++) {
                // Each round pays 39 ticks, one short of a craft, and leaves the 40th unpaid, so
                // 80 ticks pass and even the empty output gets nothing.
                tickPowered(core, 39);
                game.tick(1); // unpaid: progress starts over
            }
            assertEquals(1, core.getItem(0).getCount());
            assertEquals(held.toString(), core.getItem(1).toString());
        }
    }

    @Test
    void aStateOnlyChangeKeepsTheCellsAndTheContents() {
        for (Unit unit : UNITS) {
            WorldlyContainer core = place(unit);
            core.setItem(0, new ItemStack(unit.in, 1));
            for (BlockPos pos : List.of(CORE.relative(NORTH), CORE)) {
                // Flag 3 both updates neighbours and sends the change to clients, as a real state
                // change would.
                game.serverLevel.setBlock(pos, game.serverLevel.getBlockState(pos).setValue(ModBlockEntityWithFacing.FACING, EAST), 3);
            }
            // Only the facing changed, so the same block entity must remain, with its contents and
            // the cells north and south.
            assertSame(core, game.serverLevel.getBlockEntity(CORE));
            assertEquals(1, core.getItem(0).getCount());
            assertSame(unit.side.get(), game.serverLevel.getBlockState(CORE.relative(NORTH)).getBlock());
            assertSame(unit.side.get(), game.serverLevel.getBlockState(CORE.relative(SOUTH)).getBlock());
        }
    }

    @Test
    void theCraftersGridShowsTheResultOfAMatchingLayoutOnlyAndTakingItUsesUpOneOfEachStack() {
        game = Launcher.boot();
        game.serverLevel.setBlock(CORE, ModBlocks.CRAFTER.get().defaultBlockState(), 3);
        use(CORE);
        assertInstanceOf(CrafterScreenHandler.class, game.localPlayer.containerMenu);
        AbstractContainerMenu menu = game.serverPlayer.containerMenu;
        // Slot 0 is the result and 1 to 9 the grid by rows, so ingots in 1, 2 and 3 fill the top
        // row, which matches no recipe.
        for (int slot : new int[] {1, 2, 3}) menu.getSlot(slot).set(new ItemStack(Items.IRON_INGOT, 2));
        // A tick lets the server's result reach the client menu.
        game.tick(1);
        assertTrue(game.localPlayer.containerMenu.getSlot(0).getItem().isEmpty());
        menu.getSlot(2).set(ItemStack.EMPTY);
        menu.getSlot(5).set(new ItemStack(Items.IRON_INGOT, 2)); // "I I", " I "
        game.tick(1);
        assertEquals("1 minecraft:bucket", game.localPlayer.containerMenu.getSlot(0).getItem().toString());
        // Taking the result uses one ingot from each of the three stacks.
        menu.clicked(0, 0, ClickType.PICKUP, game.serverPlayer);
        assertEquals("1 minecraft:bucket", menu.getCarried().toString());
        for (int slot : new int[] {1, 3, 5}) assertEquals(1, menu.getSlot(slot).getItem().getCount());
        // Put down in the inventory and shift-clicked, the bucket goes into the grid, not onto the result.
        menu.clicked(10, 0, ClickType.PICKUP, game.serverPlayer);
        menu.clicked(10, 0, ClickType.QUICK_MOVE, game.serverPlayer);
        assertEquals("1 minecraft:bucket", menu.getSlot(2).getItem().toString());
        menu.getSlot(2).set(ItemStack.EMPTY);
        // Shift-clicked, the result goes into the inventory and uses up the grid.
        menu.clicked(0, 0, ClickType.QUICK_MOVE, game.serverPlayer);
        // With the last ingot of each stack taken, the grid no longer matches and no result
        // remains.
        for (int slot : new int[] {0, 1, 3, 5}) assertTrue(menu.getSlot(slot).getItem().isEmpty());
        assertTrue(menu.slots.stream().anyMatch(slot -> slot.container instanceof Inventory && slot.getItem().is(Items.BUCKET)));
    }
}
