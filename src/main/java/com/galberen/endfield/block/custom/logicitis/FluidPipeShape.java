/*
 * Lists the six pairs of distinct horizontal sides, one constant per pair, so any two different
 * horizontal sides map to exactly one shape; FluidPipeBlock stores it as its SHAPE property,
 * serialized by lowercased name.
 */
package com.galberen.endfield.block.custom.logicitis;

import java.util.Locale;

import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;

/**
 * The two sides a pipe segment joins on the horizontal plane: straight along an axis, or a corner.
 */
public enum FluidPipeShape implements StringRepresentable {
    NORTH_SOUTH(Direction.NORTH, Direction.SOUTH),
    EAST_WEST(Direction.EAST, Direction.WEST),
    NORTH_EAST(Direction.NORTH, Direction.EAST),
    NORTH_WEST(Direction.NORTH, Direction.WEST),
    SOUTH_EAST(Direction.SOUTH, Direction.EAST),
    SOUTH_WEST(Direction.SOUTH, Direction.WEST);

    private final Direction first;
    private final Direction second;

    FluidPipeShape(Direction first, Direction second) {
        this.first = first;
        this.second = second;
    }

    public Direction[] connections() {
        // A new array on each call, so callers may change it; index 0 and 1 keep the constructor's
        // order, which getNextDirection relies on.
        return new Direction[]{first, second};
    }

    public boolean connects(Direction side) {
        return side == first || side == second;
    }

    /** The shape joining two different horizontal sides. */
    public static FluidPipeShape between(Direction a, Direction b) {
        for (FluidPipeShape shape : values()) {
            // Argument order doesn't matter, so between(EAST, NORTH) yields NORTH_EAST; equal or
            // vertical sides match nothing and reach the throw.
            if (a != b && shape.connects(a) && shape.connects(b)) return shape;
        }
        throw new IllegalArgumentException("No pipe shape joins " + a + " and " + b);
    }

    @Override
    public String getSerializedName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
