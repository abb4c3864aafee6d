/*
 * Runs each tick of a spike's flight: while the shooter's AttackCicle value is exactly 200 the
 * projectile leaves a sparse smoke trail, and otherwise it is discarded on the server. A shooter
 * that is not a PrimordialSilentEntity reads 0, so its spike is removed at once.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpikeWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double rounds = 0;
		if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.getEntityData().get(PrimordialSilentEntity.DATA_AttackCicle) : 0) == 200) {
			// A 1-in-9 roll gives plain smoke; failing that, a 1-in-5 roll gives large smoke, so
			// large smoke shows on about 8 ticks in 45 and most ticks show nothing.
			if (Mth.nextInt(RandomSource.create(), 1, 9) == 3) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.SMOKE, (immediatesourceentity.getX()), (immediatesourceentity.getY()), (immediatesourceentity.getZ()), 1, 0.1, 0.1, 0.1, 0);
			} else if (Mth.nextInt(RandomSource.create(), 1, 5) == 3) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.LARGE_SMOKE, (immediatesourceentity.getX()), (immediatesourceentity.getY()), (immediatesourceentity.getZ()), 1, 0.1, 0.1, 0.1, 0);
			}
		} else {
			if (!immediatesourceentity.level().isClientSide())
				immediatesourceentity.discard();
		}
	}
}
