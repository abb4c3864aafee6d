/*
 * A sprite-textured particle with its factory. SymbiontBloodParticleProvider keeps one SpriteSet
 * and passes it to every particle its m_6966_ builds at the given position and speeds. The
 * constructor sets the same numbers as BloodParticle's, and each particle chooses its sprite when
 * built and again after every base update.
 */
package net.mcreator.harmonysymbioticascension.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class SymbiontBloodParticle extends TextureSheetParticle {
	public static SymbiontBloodParticleProvider provider(SpriteSet spriteSet) {
		return new SymbiontBloodParticleProvider(spriteSet);
	}

	public static class SymbiontBloodParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SymbiontBloodParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The type argument goes unused, and position and speeds are passed through as
			// received.
			return new SymbiontBloodParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected SymbiontBloodParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Needed later by m_5989_, which chooses again from this set.
		this.spriteSet = spriteSet;
		this.m_107250_(0.15f, 0.15f);
		this.f_107225_ = 20;
		this.f_107226_ = 0.8f;
		this.f_107219_ = true;
		// Assigned directly, since the super call took only a position, so the speeds match the
		// provider's arguments exactly.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// The sprite choice follows the base update, so it sees the freshly updated state.
		super.m_5989_();
		this.m_108339_(this.spriteSet);
	}
}
