/*
 * Moves fluid along a line of pipe blocks as one packet per pipe, advancing at most once every 20
 * ticks. Fluid enters a pipe through the inputBuffer returned by getInputHandler, or when the pipe
 * behind calls canAcceptFrom and then acceptFluid. It is held as storedFluid plus a separate
 * storedAmount, with travelDirection recording the side it came in through. Each cycle the pipe
 * first tries a non-pipe neighbour's fluid capability at its exit. Otherwise it hands the whole
 * packet to the next pipe, to a pipe one block lower, or to a capability in front. storedFluid,
 * storedAmount and travelDirection are saved and sent to clients.
 */
package com.galberen.endfield.blockEntity.custom.logicitis;

import com.galberen.endfield.block.custom.logicitis.FluidPipeBlock;
import com.galberen.endfield.block.custom.logicitis.FluidPipeShape;
import com.galberen.endfield.blockEntity.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.Nullable;

public class FluidPipeBlockEntity extends BlockEntity {

    public static final int CAPACITY = 2000;

    /**
     * The amount in this stack is not used for moving fluid; storedAmount is the figure that is
     * pushed, decremented and saved.
     */
    public FluidStack storedFluid = FluidStack.EMPTY;
    public int storedAmount = 0;

    /**
     * The side the current packet entered through; FluidPipeBlock.getNextDirection maps it and the
     * block's shape to the exit side. A null value leaves the packet waiting.
     */
    public Direction travelDirection = null;

    private int tickCounter = 0;

    private Direction pendingInputDirection = null;

    /**
     * Receives fluid from outside and is emptied into storedFluid only while the pipe holds
     * nothing.
     */
    private final FluidTank inputBuffer = new FluidTank(CAPACITY) {
        @Override
        protected void onContentsChanged() {
            setChanged();
        }
    };

    public FluidPipeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FLUID_PIPE.get(), pos, state);
    }

    public IFluidHandler getInputHandler() {
        return inputBuffer;
    }

    //主要逻辑
    public static void tick(Level level, BlockPos pos, BlockState state, FluidPipeBlockEntity be) {
        if (level.isClientSide()) return;

        be.tickCounter++;

        // With the counter reset at 20, the body runs on every 20th server tick, which is once per
        // second at the normal 20 ticks per second.
        if (be.tickCounter < 20) return;
        be.tickCounter = 0;

        BlockState currentState = level.getBlockState(pos);

        //从 buffer 吸取流体
        if (be.storedFluid.isEmpty() && !be.inputBuffer.getFluidInTank(0).isEmpty()) {
            // Copies everything in the buffer as the new packet, then drains up to CAPACITY.
            // Because the buffer's own capacity is also CAPACITY, this empties it.
            be.storedFluid = be.inputBuffer.getFluidInTank(0).copy();
            be.storedAmount = be.storedFluid.getAmount();
            be.inputBuffer.drain(CAPACITY, IFluidHandler.FluidAction.EXECUTE);
            //确定流动方向（如果还没有的话）
            if (be.travelDirection == null) {
                be.travelDirection = be.pendingInputDirection;
                be.pendingInputDirection = null;
            }
        }

        // A pipe with no fluid, or with fluid but no direction yet, does nothing and keeps its
        // contents for a later cycle.
        if (be.storedFluid.isEmpty() || be.storedAmount == 0) return;

        if (be.travelDirection == null) return;

        // 尝试输出到方块实体
        int pushResult = be.tryPushToStorage(level, pos, currentState);
        // Code 1 means some fluid went into a storage block. If some remains, the packet and its
        // direction stay so the rest is tried next cycle. Code 0 means the storage accepted
        // nothing, so the packet waits in place.
        if (pushResult == 1) {
            // 已输出
            if (be.storedAmount == 0) be.resetFluid();
            return;
        } else if (pushResult == 0) {
            // 无法输出，阻塞
            be.setChanged();
            level.sendBlockUpdated(pos, currentState, currentState, 3);
            return;
        }
        // pushResult == -1: 前方没有可输出的方块实体

        // 尝试向前发送
        if (!be.tryPushForward(level, pos, currentState)) {
            // 前方不可用，阻塞，只标记更新
            be.setChanged();
            level.sendBlockUpdated(pos, currentState, currentState, 3);
        } else {
            // Success here means the packet was handed on, so the pipe empties and forgets its
            // direction, ready to accept the next one.
            be.resetFluid();
        }
    }

    /**
     * Clears the packet and its direction together so canAcceptFrom and the buffer pull see the
     * pipe as free.
     */
    public void resetFluid() {
        this.storedFluid = FluidStack.EMPTY;
        this.storedAmount = 0;
        this.travelDirection = null;
        setChanged();
    }

    /**
     * Returns 1 after a partial or full insert, 0 when a storage handler accepted nothing, and -1
     * when the exit leads to no non-pipe block with a fluid handler. Pipes are excluded here so
     * pipe-to-pipe moves go through tryPushForward instead.
     */
    private int tryPushToStorage(Level level, BlockPos pos, BlockState state) {
        if (storedFluid.isEmpty()) return -1;

        FluidPipeShape shape = state.getValue(FluidPipeBlock.SHAPE);
        Direction next = FluidPipeBlock.getNextDirection(shape, travelDirection);
        if (next == null) return -1;

        BlockPos outputPos = FluidPipeBlock.getNextPos(pos, shape, next);
        BlockEntity targetBe = level.getBlockEntity(outputPos);

        if (targetBe instanceof FluidPipeBlockEntity) return -1;
        if (targetBe == null) return -1;

        IFluidHandler handler = null;
        try {
            // The capability is asked for on the neighbour's face that looks back at this pipe. A
            // thrown exception is treated the same as having no handler.
            handler = level.getCapability(
                    Capabilities.FluidHandler.BLOCK, outputPos, next.getOpposite());
        } catch (Exception ignored) {}

        if (handler == null) return -1;

        FluidStack toInsert = new FluidStack(storedFluid.getFluidHolder(), storedAmount);
        int inserted = handler.fill(toInsert, IFluidHandler.FluidAction.EXECUTE);

        // For example, with 2000 stored and the handler taking 1500, storedAmount drops to 500 and
        // 1 is returned. The remaining 500 are offered next cycle.
        if (inserted > 0) {
            storedAmount -= inserted;
            if (storedAmount <= 0) {
                storedFluid = FluidStack.EMPTY;
                storedAmount = 0;
            }
            setChanged();
            return 1;
        }
        return 0;
    }

    private boolean tryPushForward(Level level, BlockPos pos, BlockState state) {
        FluidPipeShape shape = state.getValue(FluidPipeBlock.SHAPE);
        Direction next = FluidPipeBlock.getNextDirection(shape, travelDirection);
        if (next == null) return false;

        BlockPos forwardPos = FluidPipeBlock.getNextPos(pos, shape, next);

        // 检查正前方是否是其他流体管道
        BlockEntity forwardBe = level.getBlockEntity(forwardPos);

        // A pipe directly in front decides the outcome on its own: if it refuses, the pipe
        // below-forward and capabilities are not tried.
        if (forwardBe instanceof FluidPipeBlockEntity forwardPipe) {
            if (forwardPipe.canAcceptFrom(next.getOpposite())) {
                forwardPipe.acceptFluid(storedFluid, storedAmount, next.getOpposite());
                return true;
            }
            return false;
        }

        // 检查正前方偏下一格
        BlockEntity belowForwardBe = level.getBlockEntity(forwardPos.below());

        if (belowForwardBe instanceof FluidPipeBlockEntity b) {
            if (b.canAcceptFrom(next.getOpposite())) {
                b.acceptFluid(storedFluid, storedAmount, next.getOpposite());
                return true;
            }
            return false;
        }

        // 尝试用 capability 向任意流体方块推送
        if (forwardBe != null) {
            IFluidHandler handler = null;
            try {
                handler = level.getCapability(
                        Capabilities.FluidHandler.BLOCK, forwardPos, next.getOpposite());
            } catch (Exception e) {
            }
            if (handler != null) {
                FluidStack toInsert = new FluidStack(storedFluid.getFluidHolder(), storedAmount);
                int inserted = handler.fill(toInsert, IFluidHandler.FluidAction.EXECUTE);
                if (inserted > 0) {
                    storedAmount -= inserted;
                    if (storedAmount <= 0) {
                        storedFluid = FluidStack.EMPTY;
                        storedAmount = 0;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    // 检查方向
    public boolean canAcceptFrom(Direction from) {
        // A pipe accepts only when both its packet and its input buffer are empty, so it never
        // merges two fluids. It reads its own block state, so it must already be placed in a
        // level.
        if (!storedFluid.isEmpty() || storedAmount > 0) return false;
        if (!inputBuffer.getFluidInTank(0).isEmpty()) return false;

        FluidPipeShape shape = level.getBlockState(worldPosition).getValue(FluidPipeBlock.SHAPE);
        Direction[] connections = FluidPipeBlock.getConnections(shape);

        // The entry side must be one of the two sides given by FluidPipeBlock.getConnections for
        // the current shape.
        return from == connections[0] || from == connections[1];
    }

    // 尝试接受流体
    public void acceptFluid(FluidStack fluid, int amount, Direction from) {
        if (!storedFluid.isEmpty() || storedAmount > 0) return;
        // The stack is copied so this pipe does not share the sender's object, and the amount
        // comes from the argument, not from the stack.
        this.storedFluid = fluid.copy();
        this.storedAmount = amount;
        this.travelDirection = from;
        setChanged();
    }

    /**
     * Sets only the entry side when the pipe is empty, leaving storedFluid untouched.
     */
    public void acceptFluid(Direction from) {
        if (!storedFluid.isEmpty() || storedAmount > 0) return;
        this.travelDirection = from;
        setChanged();
    }

    // ===== NBT =====

    @Override
    protected void saveAdditional(CompoundTag pTag, HolderLookup.Provider registries) {
        super.saveAdditional(pTag, registries);
        // The amount is written every time, while the fluid and direction are written only when
        // present. Their absence on load then restores EMPTY and null.
        pTag.putInt("storedAmount", storedAmount);
        if (!storedFluid.isEmpty()) {
            pTag.put("storedFluid", storedFluid.save(registries, new CompoundTag()));
        }
        if (travelDirection != null) {
            // Direction is stored as its 3D data value (0 to 5) and restored with from3DDataValue.
            pTag.putInt("travelDirection", travelDirection.get3DDataValue());
        }
        pTag.put("inputBuffer", inputBuffer.writeToNBT(registries, new CompoundTag()));
    }

    @Override
    public void loadAdditional(CompoundTag pTag, HolderLookup.Provider registries) {
        super.loadAdditional(pTag, registries);
        this.storedAmount = pTag.getInt("storedAmount");
        if (pTag.contains("storedFluid")) {
            this.storedFluid = FluidStack.parseOptional(registries, pTag.getCompound("storedFluid"));
        } else {
            this.storedFluid = FluidStack.EMPTY;
        }
        if (pTag.contains("travelDirection")) {
            this.travelDirection = Direction.from3DDataValue(pTag.getInt("travelDirection"));
        } else {
            this.travelDirection = null;
        }
        inputBuffer.readFromNBT(registries, pTag.getCompound("inputBuffer"));
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved tag, including the input buffer, so clients see the same packet,
        // amount and direction as the server.
        return saveWithFullMetadata(registries);
    }
}
