/*
 * Drives fluid pumps, pipes, tanks, a refining unit and the global storage through a booted game
 * and packets. Blocks are placed at y 0 by the server player turned to a given yaw. Each pump sits
 * over a water source at y -1. The tests cover a pump's 1000-unit packet every 20 ticks along
 * straight and cornered runs, and a pipe that holds what the way ahead refuses and keeps it
 * through a reload. They also cover the range for filling a bucket from a pump, and a deposit that
 * returns what storage has no room for.
 */
package com.galberen.endfield.logistics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galberen.endfield.block.custom.logicitis.FluidPipeBlock;
import com.galberen.endfield.block.custom.logicitis.FluidPipeShape;
import com.galberen.endfield.blockEntity.custom.logicitis.FluidPipeBlockEntity;
import com.galberen.endfield.item.ModItems;
import com.galberen.endfield.network.DepositItemPacket;
import com.galberen.endfield.network.FillBucketFromPumpPacket;
import com.galberen.endfield.network.OpenStoragePacket;
import com.galberen.endfield.util.storage.GlobalStorageManager;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class LogisticsTest {
    /**
     * In Minecraft's yaw convention 90 faces west and 180 faces north.
     */
    private static final float WEST = 90, NORTH = 180;
    /**
     * A new game per test, since JUnit makes one instance per test method.
     */
    private final Launcher game = Launcher.boot();

    /** The player, looking along yaw, places item at (x, 0, z). */
    private BlockPos place(Item item, int x, int z, float yaw) {
        BlockPos pos = new BlockPos(x, 0, z);
        // The yaw is set before placing so the block takes its facing from the player's look.
        game.serverPlayer.setYRot(yaw);
        game.place(item, pos);
        return pos;
    }

    /** A pump at (0, 0, z) over a water source, its front (east) towards a player looking west. */
    private void pumpOverWater(int z) {
        // Water source directly below the pump's cell.
        game.serverLevel.setBlock(new BlockPos(0, -1, z), Blocks.WATER.defaultBlockState(), 3);
        place(ModItems.FLUID_PUMP.get(), 0, z, WEST);
    }

    private FluidStack fluidAt(BlockPos pos) {
        // Reads tank 0 through the block's fluid capability, asking with no side.
        return game.serverLevel.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).getFluidInTank(0);
    }

    @Test
    void pumpedWaterFlowsAlongPipesLaidInWalkingOrderRoundACornerIntoATankAndIntoARefiningUnitAPacketEvery20Ticks() {
        // A second pump's pipe ends at a side cell of a refining unit.
        pumpOverWater(5);
        place(ModItems.FLUID_PIPE.get(), 1, 5, WEST);
        BlockPos refining = place(ModItems.REFINING_UNIT.get(), 3, 5, WEST);
        // The first run: pipes at x 1, 2 and 3 along z 0, turning north at x 3 to a tank at z -2.
        pumpOverWater(0);
        place(ModItems.FLUID_PIPE.get(), 1, 0, WEST);
        place(ModItems.FLUID_PIPE.get(), 2, 0, WEST);
        BlockPos corner = place(ModItems.FLUID_PIPE.get(), 3, 0, WEST); // turned by the next pipe
        place(ModItems.FLUID_PIPE.get(), 3, -1, NORTH);
        BlockPos tank = place(ModItems.FLUID_TANK.get(), 3, -2, NORTH);
        // NORTH_WEST joins the pipe from the west to the pipe north of the corner.
        assertEquals(FluidPipeShape.NORTH_WEST, game.serverLevel.getBlockState(corner).getValue(FluidPipeBlock.SHAPE));

        // Laid in the way the water flows, the pipes pass a packet along the whole run in one tick.
        game.tick(19);
        // After 19 ticks nothing has arrived; the first packet lands on the 20th.
        assertEquals(0, fluidAt(tank).getAmount());
        game.tick(1);
        assertEquals(Fluids.WATER, fluidAt(tank).getFluid());
        // One 1000-unit packet reaches the tank, and in the same tick the second pump's packet
        // reaches the refining unit.
        assertEquals(1000, fluidAt(tank).getAmount());
        assertEquals(1000, fluidAt(refining).getAmount());
        // Another 20 ticks add exactly one more packet to each.
        game.tick(20);
        assertEquals(2000, fluidAt(tank).getAmount());
        assertEquals(2000, fluidAt(refining).getAmount());
    }

    @Test
    void aPipeKeepsWhatTheWayAheadCannotTakeThroughAReload() {
        pumpOverWater(0);
        // The pipe ahead is the middle of a north-south run, which a pipe laid beside it doesn't turn.
        place(ModItems.FLUID_PIPE.get(), 2, -1, NORTH);
        BlockPos ahead = place(ModItems.FLUID_PIPE.get(), 2, 0, NORTH);
        place(ModItems.FLUID_PIPE.get(), 2, 1, NORTH);
        // Laid after the run, at x 1 between the pump and the middle of the run.
        BlockPos pipe = place(ModItems.FLUID_PIPE.get(), 1, 0, WEST);
        // Still NORTH_SOUTH, the pipe ahead takes nothing from the pipe at x 1, as the checks
        // below show.
        assertEquals(FluidPipeShape.NORTH_SOUTH, game.serverLevel.getBlockState(ahead).getValue(FluidPipeBlock.SHAPE));
        // A tank with room for 500 takes half a packet.
        pumpOverWater(5);
        BlockPos beforeTank = place(ModItems.FLUID_PIPE.get(), 1, 5, WEST);
        BlockPos tank = place(ModItems.FLUID_TANK.get(), 2, 5, WEST);
        // Filling 499,500 leaves exactly the 500 units of room.
        game.serverLevel.getCapability(Capabilities.FluidHandler.BLOCK, tank, null).fill(new FluidStack(Fluids.WATER, 499_500), FluidAction.EXECUTE);
        game.tick(40);
        // The pipe at x 1 holds the whole packet that the pipe ahead refused.
        assertEquals(1000, ((FluidPipeBlockEntity) game.serverLevel.getBlockEntity(pipe)).storedAmount);
        assertEquals(0, ((FluidPipeBlockEntity) game.serverLevel.getBlockEntity(ahead)).storedAmount);
        // The pipe before the tank keeps the half of its packet that the tank could not take.
        assertEquals(500, ((FluidPipeBlockEntity) game.serverLevel.getBlockEntity(beforeTank)).storedAmount);
        // What waits in the buffer is saved with the pipe.
        FluidPipeBlockEntity reloaded = new FluidPipeBlockEntity(pipe, game.serverLevel.getBlockState(pipe));
        // A new entity loaded from the saved tag, with no registry provider, must hold the same
        // 1000 in its input handler.
        reloaded.loadWithComponents(game.serverLevel.getBlockEntity(pipe).saveWithoutMetadata(), null);
        assertEquals(1000, reloaded.getInputHandler().getFluidInTank(0).getAmount());
    }

    @Test
    void aBucketIsFilledFromThePumpByAPlayerWithin8BlocksOnly() {
        pumpOverWater(0);
        game.tick(40);
        // The player stands at z 7.5, then at z 9, and only the first is within range of the pump
        // at z 0.
        for (double z : new double[]{7.5, 9}) {
            game.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET));
            game.serverPlayer.setPos(0.5, 0, z);
            PacketDistributor.sendToServer(new FillBucketFromPumpPacket(BlockPos.ZERO));
            // Within range the empty bucket becomes a water bucket; beyond it stays an empty
            // bucket.
            assertEquals(z < 8 ? Items.WATER_BUCKET : Items.BUCKET, game.serverPlayer.getMainHandItem().getItem());
            assertEquals(1000, fluidAt(BlockPos.ZERO).getAmount());
        }
    }

    @Test
    void whatIsDepositedPastCapacityComesBackAndTheStorageMenuShowsWhatStorageHolds() {
        GlobalStorageManager storage = GlobalStorageManager.get(game.serverLevel);
        // Barriers fill storage to 4 short of CAPACITY, leaving room for 4.
        storage.insert(new ItemStack(Items.BARRIER, (int) GlobalStorageManager.CAPACITY - 4));
        Inventory inventory = game.serverPlayer.getInventory();
        ItemStack named = new ItemStack(Items.STONE, 3);
        // The custom name gives this stack data components, so the deposit leaves it out.
        named.set(DataComponents.CUSTOM_NAME, Component.literal("Kept"));
        inventory.setItem(0, named);
        inventory.setItem(1, new ItemStack(Items.STONE, 6));
        inventory.setItem(2, new ItemStack(Items.STONE, 64));
        // Room for 4: of the 10 taken from both stacks, 6 come back.
        PacketDistributor.sendToServer(new DepositItemPacket(Items.STONE, 10));
        assertEquals(4L, storage.getItems().get(Items.STONE));
        // The plain stacks held 6 + 64 = 70; only the 4 that fit are stored, so 66 remain.
        assertEquals(66, inventory.getItem(1).getCount() + inventory.getItem(2).getCount());
        assertEquals(3, inventory.getItem(0).getCount()); // a stack with data is left alone
        PacketDistributor.sendToServer(new OpenStoragePacket());
        // Stone entered storage after the barriers, and the opened storage menu shows it in slot 1
        // with its stored count.
        assertEquals("4 minecraft:stone", game.localPlayer.containerMenu.getSlot(1).getItem().toString());
    }
}
