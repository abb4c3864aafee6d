// Stand-in for Minecraft's DustParticleOptions: only what this mod calls.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	/**
	 * Color and scale are dropped; Minecraft keeps both.
	 */
	public DustParticleOptions(Vector3f color, float scale) {
	}
}
