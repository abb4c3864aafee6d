// Stand-in for Minecraft's RandomSource: only what this mod and the host call.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	// Seeds of the sources create() makes; reseed it for repeatable runs.
	Random SEEDS = new Random();

	static RandomSource m_216327_() { return new Source(SEEDS.nextLong()); }
	static RandomSource create() { return m_216327_(); }
	static RandomSource create(long seed) { return new Source(seed); }

	// Implemented by java.util.Random.
	int nextInt(int bound);
	double nextDouble();
	float nextFloat();
	boolean nextBoolean();
	double nextGaussian();
	long nextLong();
	void setSeed(long seed);

	default double m_188500_() { return nextDouble(); }
	default float m_188501_() { return nextFloat(); }
	default int m_188503_(int bound) { return nextInt(bound); }

	class Source extends Random implements RandomSource {
		public Source(long seed) {
			super(seed);
		}
	}
}
