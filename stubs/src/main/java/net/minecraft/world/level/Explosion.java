// Stand-in for Minecraft's Explosion: hurts and pushes the entities in range, and breaks blocks when allowed.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * One explode call hurts, pushes and breaks blocks.
 */
public class Explosion {
	private final Level level;
	@Nullable
	private final Entity source;
	private final double x, y, z;
	private final float radius;
	private final boolean breaksBlocks;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean breaksBlocks) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.breaksBlocks = breaksBlocks;
	}

	/** Damage falls off with distance up to twice the radius; blocks break where the blast outlasts their resistance. */
	public void explode() {
		double reach = radius * 2;
		DamageSource damage = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), source);
		for (Entity e : level.m_6249_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> true)) {
			Vec3 d = new Vec3(e.m_20185_() - x, e.m_20186_() - y, e.m_20189_() - z);
			double dist = d.m_82553_() / reach;
			if (dist > 1)
				continue;
			double impact = 1 - dist;
			// No exposure factor here, so walls never shield entities, unlike Minecraft.
			e.m_6469_(damage, (float) (int) ((impact * impact + impact) / 2 * 7 * reach + 1));
			if (d.m_82553_() > 0)
				e.m_20256_(e.m_20184_().m_82549_(d.m_82541_().m_82490_(impact)));
		}
		if (!breaksBlocks)
			return;
		// Each block in the cube is tested alone, not along Minecraft's rays, so blocks never
		// shield one another.
		int r = (int) Math.ceil(radius);
		BlockPos center = BlockPos.m_274561_(x, y, z);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos p = center.m_7918_(dx, dy, dz);
					BlockState s = level.m_8055_(p);
					if (s.m_60795_())
						continue;
					double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
					float left = radius * (0.7f + level.f_46441_.m_188501_() * 0.6f) - (float) dist * 0.75f - (s.m_60734_().m_7325_() + 0.3f) * 0.3f;
					if (left > 0)
						level.m_46953_(p, level.f_46441_.m_188501_() < 1 / radius, source);
				}
	}

	public Vec3 center() {
		return new Vec3(x, y, z);
	}
}
