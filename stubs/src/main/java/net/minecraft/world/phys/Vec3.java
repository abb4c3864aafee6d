// Stand-in for Minecraft's Vec3: only what this mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;

// Immutable. The mod reads the coordinates both as x/y/z and as f_82479_/f_82480_/f_82481_.
public class Vec3 implements Position {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public final double x, y, z;
	public final double f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		this.x = f_82479_ = x;
		this.y = f_82480_ = y;
		this.z = f_82481_ = z;
	}

	public static Vec3 m_82539_(Vec3i p) {
		return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
	}

	public double m_7096_() { return x; }
	public double m_7098_() { return y; }
	public double m_7094_() { return z; }

	public Vec3 m_82520_(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 m_82549_(Vec3 v) { return m_82520_(v.x, v.y, v.z); }
	public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.x, -v.y, -v.z); }
	public Vec3 m_82490_(double f) { return new Vec3(x * f, y * f, z * f); }
	public Vec3 add(double dx, double dy, double dz) { return m_82520_(dx, dy, dz); }
	public Vec3 add(Vec3 v) { return m_82549_(v); }
	public Vec3 subtract(Vec3 v) { return m_82546_(v); }
	public Vec3 scale(double f) { return m_82490_(f); }

	// Near-zero vectors normalize to zero.
	public Vec3 m_82541_() {
		double l = m_82553_();
		return l < 1.0E-4 ? f_82478_ : new Vec3(x / l, y / l, z / l);
	}

	public Vec3 normalize() { return m_82541_(); }

	public double m_82526_(Vec3 v) { return x * v.x + y * v.y + z * v.z; }

	public Vec3 m_82537_(Vec3 v) {
		return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	public double m_82556_() { return x * x + y * y + z * z; }
	public double m_82553_() { return Math.sqrt(m_82556_()); }

	public double m_82531_(double px, double py, double pz) {
		double dx = px - x, dy = py - y, dz = pz - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_82557_(Vec3 v) { return m_82531_(v.x, v.y, v.z); }
	public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }

	/**
	 * Compares with ==, so 0.0 equals -0.0 and NaN never equals itself, whereas Minecraft's Vec3
	 * compares with Double.compare, where the reverse holds.
	 */
	@Override
	public boolean equals(Object o) { return o instanceof Vec3 v && v.x == x && v.y == y && v.z == z; }
	@Override
	public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }
	@Override
	public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
