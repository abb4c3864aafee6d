// Stand-in for Minecraft's Direction: only what this mod and the host call.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public enum Direction {
	DOWN(0, -1, 0, Axis.Y), UP(0, 1, 0, Axis.Y), NORTH(0, 0, -1, Axis.Z), SOUTH(0, 0, 1, Axis.Z), WEST(-1, 0, 0, Axis.X), EAST(1, 0, 0, Axis.X);

	private final int stepX, stepY, stepZ;

	Direction(int x, int y, int z, Axis axis) {
		// The axis argument is not kept, unlike Minecraft's Direction.
		stepX = x;
		stepY = y;
		stepZ = z;
	}

	public int getStepX() { return stepX; }
	public int getStepY() { return stepY; }
	public int getStepZ() { return stepZ; }

	// Horizontal facing for a yaw in degrees: 0 faces south (+z), 90 west, 180 north, 270 east.
	public static Direction fromYRot(double yRot) {
		return new Direction[] { SOUTH, WEST, NORTH, EAST }[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public enum Axis { X, Y, Z }

	public enum Plane implements Iterable<Direction>, Predicate<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST);

		private final List<Direction> faces;

		Plane(Direction... faces) { this.faces = List.of(faces); }

		public Iterator<Direction> iterator() { return faces.iterator(); }
		public boolean test(Direction d) { return faces.contains(d); }
	}
}
