// Stand-in for Minecraft's Vec3i: only what this mod calls.
package net.minecraft.core;

public class Vec3i {
	// Not final: MutableBlockPos moves.
	protected int x, y, z;

	public Vec3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public int getY() { return m_123342_(); }

	public int m_123333_(Vec3i o) {
		return Math.abs(o.x - x) + Math.abs(o.y - y) + Math.abs(o.z - z);
	}

	@Override
	public boolean equals(Object o) { return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z; }
	@Override
	public int hashCode() { return (y + z * 31) * 31 + x; }
	@Override
	public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
