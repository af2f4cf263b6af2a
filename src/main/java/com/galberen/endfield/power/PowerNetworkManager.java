package com.galberen.endfield.power;

import com.galberen.endfield.blockEntity.custom.powering.ProtocolAnchorCoreBlockEntity;
import com.galberen.endfield.blockEntity.custom.powering.RelayTowerBlockEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.IntSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

/**
 * The power network of one server level: the generators (their live output by position) and the nodes that
 * relay towers and pylons link to (protocol anchor cores and relay towers). Block entities register themselves
 * when they join the level and leave when removed.
 */
public class PowerNetworkManager {
    private static final Map<ServerLevel, PowerNetworkManager> MANAGERS = new WeakHashMap<>();

    private final Map<BlockPos, IntSupplier> generators = new LinkedHashMap<>();
    private final Set<BlockPos> nodes = new LinkedHashSet<>();

    public static PowerNetworkManager get(ServerLevel level) {
        return MANAGERS.computeIfAbsent(level, l -> new PowerNetworkManager());
    }

    public void registerGenerator(BlockPos pos, IntSupplier output) {
        generators.put(pos.immutable(), output);
    }

    public void unregisterGenerator(BlockPos pos) {
        generators.remove(pos);
    }

    /** Output this tick of the generator at pos; 0 when none is registered there. */
    public int getOutput(BlockPos pos) {
        IntSupplier output = generators.get(pos);
        return output != null ? output.getAsInt() : 0;
    }

    public List<BlockPos> generatorsWithin(BlockPos center, int range) {
        List<BlockPos> found = new ArrayList<>();
        for (BlockPos pos : generators.keySet()) {
            if (within(center, pos, range)) found.add(pos);
        }
        return found;
    }

    public void registerNode(BlockPos pos) {
        nodes.add(pos.immutable());
    }

    public void unregisterNode(BlockPos pos) {
        nodes.remove(pos);
    }

    /** The nearest node within range of from, other than from, whose links reach a core; null when none. */
    @Nullable
    public BlockPos nearestNode(Level level, BlockPos from, int range) {
        BlockPos best = null;
        for (BlockPos node : nodes) {
            if (node.equals(from) || !within(from, node, range) || coreAt(level, node) == null) continue;
            if (best == null || node.distSqr(from) < best.distSqr(from)) best = node;
        }
        return best;
    }

    /** The core that a chain of links starting at pos ends at: pos itself, or through relay towers; null when none. */
    @Nullable
    public static ProtocolAnchorCoreBlockEntity coreAt(Level level, @Nullable BlockPos pos) {
        Set<BlockPos> seen = new HashSet<>();
        while (pos != null && seen.add(pos)) {
            BlockEntity be = level.getBlockEntity(pos);
            if (be instanceof ProtocolAnchorCoreBlockEntity core) return core;
            if (!(be instanceof RelayTowerBlockEntity tower)) return null;
            pos = tower.getConnectedNode();
        }
        return null;
    }

    /** Within the box of the given radius around center, as ThermalBankBlock scans for cores. */
    private static boolean within(BlockPos center, BlockPos pos, int range) {
        return Math.abs(pos.getX() - center.getX()) <= range && Math.abs(pos.getY() - center.getY()) <= range
                && Math.abs(pos.getZ() - center.getZ()) <= range;
    }
}
