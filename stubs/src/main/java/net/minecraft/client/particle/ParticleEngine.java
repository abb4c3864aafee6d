// Stand-in for Minecraft's ParticleEngine: only what this mod calls; providers per particle type and the live particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	private final ClientLevel level = new ClientLevel();

	/** Forge's RegisterParticleProvidersEvent.registerSpriteSet lands here. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// The set starts empty and nothing in this stub fills it, so sprite lookups give null;
		// Minecraft fills it from the particle's sprite list when resources load.
		MutableSpriteSet sprites = new MutableSpriteSet();
		spriteSets.put(type, sprites);
		providers.put(type, registration.create(sprites));
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options);
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	/** Ticks every particle and drops the ones that aged out. */
	public void m_107388_() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(p -> !p.m_107276_());
	}

	/** Host: the live particles. */
	public List<Particle> particles() {
		return particles;
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	static class MutableSpriteSet implements SpriteSet {
		final List<TextureAtlasSprite> sprites = new ArrayList<>();

		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			// An empty set gives null and a lifetime of zero counts as one here; Minecraft's set
			// divides by the lifetime as given.
			return sprites.isEmpty() ? null : sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1));
		}

		@Override
		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprites.isEmpty() ? null : sprites.get(random.nextInt(sprites.size()));
		}
	}
}
