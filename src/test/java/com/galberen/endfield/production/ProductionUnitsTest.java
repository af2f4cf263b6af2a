package com.galberen.endfield.production;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galberen.endfield.block.ElectrifiableDevice;
import com.galberen.endfield.block.ModBlockEntityWithFacing;
import com.galberen.endfield.block.ModBlocks;
import com.galberen.endfield.blockEntity.ImplementedInventory;
import com.galberen.endfield.fluid.ModFluids;
import com.galberen.endfield.screen.custom.BaseIOScreenHandler;
import com.galberen.endfield.screen.custom.production1.FittingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.MouldingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.PlantingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.RefiningUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.SeedPickingUnitScreenHandler;
import com.galberen.endfield.screen.custom.production1.ShreddingUnitScreenHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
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
    // reach: the footprint's rows behind the core and cells to each side (the block comments' footprints).
    record Unit(DeferredBlock<Block> core, DeferredBlock<Block> side, int reach, Class<?> menu, Item in, Item out, int count) {
    }

    static final List<Unit> UNITS = List.of(
            new Unit(ModBlocks.FITTING_UNIT, ModBlocks.FITTING_UNIT_SIDE, 1, FittingUnitScreenHandler.class, Items.IRON_INGOT, Items.IRON_NUGGET, 4),
            new Unit(ModBlocks.MOULDING_UNIT, ModBlocks.MOULDING_UNIT_SIDE, 1, MouldingUnitScreenHandler.class, Items.CLAY_BALL, Items.BRICK, 1),
            new Unit(ModBlocks.PLANTING_UNIT, ModBlocks.PLANTING_UNIT_SIDE, 2, PlantingUnitScreenHandler.class, Items.WHEAT_SEEDS, Items.WHEAT, 1),
            new Unit(ModBlocks.REFINING_UNIT, ModBlocks.REFINING_UNIT_SIDE, 1, RefiningUnitScreenHandler.class, Items.RAW_IRON, Items.IRON_INGOT, 1),
            new Unit(ModBlocks.SEED_PICKING_UNIT, ModBlocks.SEED_PICKING_UNIT_SIDE, 2, SeedPickingUnitScreenHandler.class, Items.WHEAT, Items.WHEAT_SEEDS, 2),
            new Unit(ModBlocks.SHREDDING_UNIT, ModBlocks.SHREDDING_UNIT_SIDE, 1, ShreddingUnitScreenHandler.class, Items.BONE, Items.BONE_MEAL, 3));

    static final BlockPos CORE = new BlockPos(0, 64, 0);

    Launcher game = Launcher.boot();

    /** Places the unit at CORE as the player does, the player looking south, so the unit faces north. */
    WorldlyContainer place(Unit unit) {
        game.serverPlayer.setYRot(0);
        game.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(unit.core.get().asItem()));
        ((BlockItem) unit.core.get().asItem()).useOn(new UseOnContext(game.serverPlayer, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(CORE), Direction.UP, CORE, false)));
        return (WorldlyContainer) game.serverLevel.getBlockEntity(CORE);
    }

    void use(BlockPos pos) {
        game.serverLevel.getBlockState(pos).useWithoutItem(game.serverLevel, game.serverPlayer,
                new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    static Set<BlockPos> footprint(Unit unit, Direction facing) {
        Set<BlockPos> cells = new HashSet<>();
        for (int row = -unit.reach; row <= 1; row++) {
            for (int across = -unit.reach; across <= unit.reach; across++) {
                cells.add(CORE.relative(facing, row).relative(facing.getClockWise(), across));
            }
        }
        cells.remove(CORE);
        return cells;
    }

    /** Each tick, power as a pylon gives it: the required power whenever the unit asks for it. */
    void tickPowered(WorldlyContainer unit, int ticks) {
        ElectrifiableDevice device = (ElectrifiableDevice) unit;
        for (int i = 0; i < ticks; i++) {
            if (device.needsPower()) device.receiveElectricCharge(device.getRequiredPower());
            game.tick(1);
        }
    }

    @Test
    void placingFillsTheLinkedCellsAndBreakingACellTakesTheWholeUnitAndDropsItsContents() {
        for (Unit unit : UNITS) {
            game = Launcher.boot();
            WorldlyContainer core = place(unit);
            assertEquals(Direction.NORTH, game.serverLevel.getBlockState(CORE).getValue(ModBlockEntityWithFacing.FACING));
            Set<BlockPos> cells = footprint(unit, Direction.NORTH);
            assertEquals(unit.reach == 2 ? 19 : 8, cells.size());
            for (BlockPos cell : cells) {
                assertSame(unit.side.get(), game.serverLevel.getBlockState(cell).getBlock(), cell.toString());
                assertEquals(Direction.NORTH, game.serverLevel.getBlockState(cell).getValue(ModBlockEntityWithFacing.FACING));
                assertSame(((ImplementedInventory) core).getItems(), ((ImplementedInventory) game.serverLevel.getBlockEntity(cell)).getItems());
            }
            core.setItem(0, new ItemStack(unit.in, 5));
            game.serverLevel.destroyBlock(cells.iterator().next(), false);
            assertTrue(game.serverLevel.getBlockState(CORE).isAir());
            cells.forEach(cell -> assertTrue(game.serverLevel.getBlockState(cell).isAir()));
            List<ItemEntity> drops = game.serverLevel.getEntitiesOfClass(ItemEntity.class, new AABB(CORE).inflate(3));
            assertTrue(drops.stream().anyMatch(e -> e.getItem().is(unit.in) && e.getItem().getCount() == 5));
            assertTrue(drops.stream().anyMatch(e -> e.getItem().is(unit.core.get().asItem())));
        }
    }

    @Test
    void usingTheCoreOrACellOpensTheUnitsMenuOnServerAndClient() {
        for (Unit unit : UNITS) {
            game = Launcher.boot();
            WorldlyContainer core = place(unit);
            core.setItem(0, new ItemStack(unit.in, 3));
            for (BlockPos used : List.of(CORE, CORE.relative(Direction.SOUTH))) {
                use(used);
                assertInstanceOf(unit.menu, game.serverPlayer.containerMenu);
                assertInstanceOf(unit.menu, game.localPlayer.containerMenu);
                assertEquals(3, game.localPlayer.containerMenu.getSlot(0).getItem().getCount());
                game.serverPlayer.closeContainer();
            }
        }
    }

    @Test
    void anInputStackGoesInThroughTheFrontOfTheCoreOrOfACell() {
        for (Unit unit : UNITS) {
            game = Launcher.boot();
            WorldlyContainer core = place(unit);
            WorldlyContainer cell = (WorldlyContainer) game.serverLevel.getBlockEntity(CORE.relative(Direction.EAST));
            assertTrue(HopperBlockEntity.addItem(null, core, new ItemStack(unit.in, 2), Direction.NORTH).isEmpty());
            assertTrue(HopperBlockEntity.addItem(null, cell, new ItemStack(unit.in, 3), Direction.NORTH).isEmpty());
            assertEquals(5, core.getItem(0).getCount());
        }
    }

    @Test
    void poweredWithAMatchingRecipeTheOutputAppearsAfterMaxProgressPaidTicks() {
        for (Unit unit : UNITS) {
            if (unit.core == ModBlocks.REFINING_UNIT) continue; // needs water too: the test below
            game = Launcher.boot();
            WorldlyContainer core = place(unit);
            core.setItem(0, new ItemStack(unit.in, 2));
            tickPowered(core, 39);
            assertTrue(core.getItem(1).isEmpty());
            tickPowered(core, 1);
            assertTrue(core.getItem(1).is(unit.out));
            assertEquals(unit.count, core.getItem(1).getCount());
            assertEquals(1, core.getItem(0).getCount());
        }
    }

    @Test
    void withoutPowerOrRecipeProgressGoesBackToZero() {
        WorldlyContainer core = place(UNITS.get(0));
        core.setItem(0, new ItemStack(Items.IRON_INGOT, 1));
        use(CORE);
        BaseIOScreenHandler menu = (BaseIOScreenHandler) game.serverPlayer.containerMenu;
        tickPowered(core, 20);
        assertEquals(13, menu.getScaledProgress());
        game.tick(1); // no power given
        assertFalse(menu.isCrafting());
        tickPowered(core, 20);
        assertTrue(menu.isCrafting());
        core.setItem(0, new ItemStack(Items.STONE, 1)); // no recipe for stone
        tickPowered(core, 1);
        assertFalse(menu.isCrafting());
    }

    @Test
    void theRefiningUnitTakesWaterThroughItsFluidHandlerAndEachCraftTurnsSomeIntoSewage() {
        WorldlyContainer core = place(UNITS.get(3));
        IFluidHandler handler = game.serverLevel.getCapability(Capabilities.FluidHandler.BLOCK, CORE, Direction.NORTH);
        assertEquals(0, handler.fill(new FluidStack(ModFluids.STILL_SEWAGE.get(), 1000), IFluidHandler.FluidAction.EXECUTE));
        assertEquals(500, handler.fill(new FluidStack(Fluids.WATER, 500), IFluidHandler.FluidAction.EXECUTE));
        core.setItem(0, new ItemStack(Items.RAW_IRON, 5));
        use(CORE);
        tickPowered(core, 160); // water for two crafts only
        assertEquals(2, core.getItem(1).getCount());
        assertEquals(3, core.getItem(0).getCount());
        RefiningUnitScreenHandler menu = (RefiningUnitScreenHandler) game.localPlayer.containerMenu;
        assertEquals(List.of(0, 10000, 500, 10000),
                List.of(menu.getFluidAmount(), menu.getFluidCapacity(), menu.getSewageAmount(), menu.getSewageCapacity()));
    }

    @Test
    void anOutputSlotThatCannotTakeTheResultStopsTheCraft() {
        for (ItemStack held : List.of(new ItemStack(Items.IRON_NUGGET, 61), new ItemStack(Items.STONE, 1))) {
            game = Launcher.boot();
            WorldlyContainer core = place(UNITS.get(0));
            core.setItem(0, new ItemStack(Items.IRON_INGOT, 1));
            core.setItem(1, held.copy());
            tickPowered(core, 80);
            assertEquals(1, core.getItem(0).getCount());
            assertEquals(held.toString(), core.getItem(1).toString());
        }
    }

    @Test
    void noOtherFaceTakesTheInputAndOnlyTheBackGivesTheOutput() {
        for (Unit unit : List.of(UNITS.get(0), UNITS.get(1))) { // a first-commit unit and a new one
            game = Launcher.boot();
            WorldlyContainer core = place(unit);
            for (Direction face : List.of(Direction.SOUTH, Direction.EAST, Direction.WEST, Direction.UP, Direction.DOWN)) {
                assertEquals(2, HopperBlockEntity.addItem(null, core, new ItemStack(unit.in, 2), face).getCount(), face.toString());
            }
            assertTrue(core.getItem(0).isEmpty());
            assertEquals(2, HopperBlockEntity.addItem(null, core, new ItemStack(Items.STONE, 2), Direction.NORTH).getCount());
            assertEquals(1, core.getSlotsForFace(Direction.SOUTH).length);
            assertTrue(core.canTakeItemThroughFace(core.getSlotsForFace(Direction.SOUTH)[0], ItemStack.EMPTY, Direction.SOUTH));
            assertFalse(core.canTakeItemThroughFace(0, ItemStack.EMPTY, Direction.SOUTH));
        }
    }

    @Test
    void aStateOnlyChangeKeepsTheCellsAndTheContents() {
        WorldlyContainer core = place(UNITS.get(0));
        core.setItem(0, new ItemStack(Items.IRON_INGOT, 4));
        BlockPos cell = CORE.relative(Direction.NORTH);
        game.serverLevel.setBlock(cell, game.serverLevel.getBlockState(cell).setValue(ModBlockEntityWithFacing.FACING, Direction.EAST), 3);
        game.serverLevel.setBlock(CORE, game.serverLevel.getBlockState(CORE).setValue(ModBlockEntityWithFacing.FACING, Direction.EAST), 3);
        assertSame(core, game.serverLevel.getBlockEntity(CORE));
        assertEquals(4, core.getItem(0).getCount());
        footprint(UNITS.get(0), Direction.NORTH).forEach(c -> assertSame(ModBlocks.FITTING_UNIT_SIDE.get(), game.serverLevel.getBlockState(c).getBlock()));
    }
}
