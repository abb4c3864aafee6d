// Stand-in for Minecraft's Mth: only what this mod calls.
package net.minecraft.util;

public final class Mth {
	private Mth() {}

	public static double m_14008_(double v, double lo, double hi) { return v < lo ? lo : Math.min(v, hi); }
	public static float m_14036_(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
	public static int m_14045_(int v, int lo, int hi) { return Math.min(Math.max(v, lo), hi); }

	public static double m_14139_(double delta, double a, double b) { return a + delta * (b - a); }

	// Into [-180, 180).
	public static double m_14175_(double deg) {
		double d = deg % 360.0;
		if (d >= 180.0) d -= 360.0;
		if (d < -180.0) d += 360.0;
		return d;
	}

	/**
	 * Exact Math.sin; vanilla reads a 65536-entry table, so results differ slightly.
	 */
	public static float m_14031_(float rad) { return (float) Math.sin(rad); }
	public static int m_14143_(float v) { return (int) Math.floor(v); }

	// Inclusive of both ends; min when max <= min.
	public static int m_216271_(RandomSource r, int min, int max) {
		return min >= max ? min : min + r.m_188503_(max - min + 1);
	}

	public static int nextInt(RandomSource r, int min, int max) { return m_216271_(r, min, max); }

	public static double m_216263_(RandomSource r, double min, double max) {
		return min >= max ? min : min + r.m_188500_() * (max - min);
	}
}
