// Stand-in for Minecraft's ParticleType: only what this mod calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * Ignores overrideLimiter; Minecraft stores it.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
