// Stand-in for Minecraft's BlockPos: only what this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Value type: equal by coordinates. Every method returns a new immutable BlockPos.
public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos m_274446_(Position p) { return m_274561_(p.m_7096_(), p.m_7098_(), p.m_7094_()); }
	public static BlockPos containing(double x, double y, double z) { return m_274561_(x, y, z); }
	public static BlockPos containing(Position p) { return m_274446_(p); }

	public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos offset(int dx, int dy, int dz) { return m_7918_(dx, dy, dz); }
	public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
	public BlockPos m_6625_(int n) { return m_7918_(0, -n, 0); }
	public BlockPos m_7494_() { return m_6630_(1); }
	public BlockPos m_7495_() { return m_6625_(1); }
	public BlockPos above() { return m_7494_(); }
	public BlockPos below() { return m_7495_(); }
	public BlockPos m_122012_() { return m_121945_(Direction.NORTH); }
	public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); }
	public BlockPos m_122024_() { return m_121945_(Direction.WEST); }
	public BlockPos m_122029_() { return m_121945_(Direction.EAST); }

	public BlockPos m_121945_(Direction d) {
		return m_7918_(d.getStepX(), d.getStepY(), d.getStepZ());
	}

	public BlockPos m_7949_() { return this; }

	// Every position in the box between a and b, x fastest, then y, then z; each one a fresh BlockPos.
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		int x0 = Math.min(a.x, b.x), y0 = Math.min(a.y, b.y), z0 = Math.min(a.z, b.z);
		int x1 = Math.max(a.x, b.x), y1 = Math.max(a.y, b.y), z1 = Math.max(a.z, b.z);
		// Minecraft's version hands out one MutableBlockPos that is changed in place on each step,
		// so callers there must copy any position they keep; code that stores these without
		// copying works here but not in the game.
		return () -> new Iterator<>() {
			int x = x0, y = y0, z = z0;

			public boolean hasNext() { return z <= z1; }

			public BlockPos next() {
				if (!hasNext()) throw new NoSuchElementException();
				BlockPos p = new BlockPos(x, y, z);
				if (++x > x1) {
					x = x0;
					if (++y > y1) {
						y = y0;
						z++;
					}
				}
				return p;
			}
		};
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			super(0, 0, 0);
		}

		public MutableBlockPos m_122178_(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
			return this;
		}

		@Override
		public BlockPos m_7949_() { return new BlockPos(x, y, z); }
	}
}
