package com.galberen.endfield.blockEntity.custom.powering;

import com.galberen.endfield.power.PowerNetworkManager;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A relay tower or pylon: linked to one node (a protocol anchor core or a relay tower) within LINK_RANGE, synced
 * to the client, whose renderer draws the cable to it. A relay tower is itself a node.
 */
public abstract class PowerLinkBlockEntity extends BlockEntity implements GeoBlockEntity {
    /** The core's gathering range, used for every link. */
    public static final int LINK_RANGE = 30;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final boolean isNode;
    @Nullable
    private BlockPos connectedNode;

    protected PowerLinkBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, boolean isNode) {
        super(type, pos, state);
        this.isNode = isNode;
    }

    @Override
    public void setLevel(Level level) {
        super.setLevel(level);
        if (isNode && level instanceof ServerLevel serverLevel) PowerNetworkManager.get(serverLevel).registerNode(worldPosition);
    }

    @Override
    public void setRemoved() {
        if (isNode && level instanceof ServerLevel serverLevel) PowerNetworkManager.get(serverLevel).unregisterNode(worldPosition);
        super.setRemoved();
    }

    @Nullable
    public BlockPos getConnectedNode() {
        return connectedNode;
    }

    /** Keeps the link while it leads to a core, else links to the nearest node in range that does; returns the core. */
    @Nullable
    protected ProtocolAnchorCoreBlockEntity link(ServerLevel level) {
        ProtocolAnchorCoreBlockEntity core = PowerNetworkManager.coreAt(level, connectedNode);
        if (core == null) {
            BlockPos node = PowerNetworkManager.get(level).nearestNode(level, worldPosition, LINK_RANGE);
            if (!Objects.equals(node, connectedNode)) {
                connectedNode = node;
                setChanged();
                level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
            }
            core = PowerNetworkManager.coreAt(level, node);
        }
        return core;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (connectedNode != null) tag.putLong("connectedNode", connectedNode.asLong());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        connectedNode = tag.contains("connectedNode") ? BlockPos.of(tag.getLong("connectedNode")) : null;
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = saveWithoutMetadata(registries);
        // An empty tag would not be sent, so the unlinked state is marked too.
        tag.putBoolean("linked", connectedNode != null);
        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }
}
