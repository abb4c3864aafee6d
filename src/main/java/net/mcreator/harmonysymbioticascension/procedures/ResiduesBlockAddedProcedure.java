/*
 * Plays a fading burst of particles at a block: spark, residue and blood particles appear at the
 * block's centre, 0.1 above its base, in a chain of stages that each queue the next through
 * queueServerWork. The first four stages always run, while the fifth and sixth each depend on a
 * coin flip. Particle counts shrink stage by stage until the last shows only a few sparks and
 * residues. Nothing is shown unless the world is a ServerLevel, though the delays are still
 * queued.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.HarmonySymbioticAscensionMod;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class ResiduesBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each delay is 10 plus a random double, truncated to whole ticks; here the offset lies in
		// [-5, 3), so the first stage waits 5 to 12 ticks. Each delay counts from when the
		// previous stage runs, so the delays add up along the chain.
		HarmonySymbioticAscensionMod.queueServerWork((int) (10 + Mth.m_216263_(RandomSource.m_216327_(), -5, 3)), () -> {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), x + 0.5, y + 0.1, z + 0.5, 30, 0.2, 0.01, 0.2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), x + 0.5, y + 0.1, z + 0.5, 19, 0.2, 0.01, 0.2, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), x + 0.5, y + 0.1, z + 0.5, 11, 0.2, 0.01, 0.2, 0);
			// An offset in [-4, 5) gives a wait of 6 to 14 ticks after the first stage, and the
			// counts drop from 30/19/11 to 26/15/8.
			HarmonySymbioticAscensionMod.queueServerWork((int) (10 + Mth.m_216263_(RandomSource.m_216327_(), -4, 5)), () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), x + 0.5, y + 0.1, z + 0.5, 26, 0.2, 0.01, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), x + 0.5, y + 0.1, z + 0.5, 15, 0.2, 0.01, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), x + 0.5, y + 0.1, z + 0.5, 8, 0.2, 0.01, 0.2, 0);
				HarmonySymbioticAscensionMod.queueServerWork((int) (10 + Mth.m_216263_(RandomSource.m_216327_(), -4, 5)), () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), x + 0.5, y + 0.1, z + 0.5, 21, 0.2, 0.01, 0.2, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), x + 0.5, y + 0.1, z + 0.5, 11, 0.2, 0.01, 0.2, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), x + 0.5, y + 0.1, z + 0.5, 5, 0.2, 0.01, 0.2, 0);
					// An offset in [-2, 3) gives a wait of 8 to 12 ticks, as do the two optional
					// stages below.
					HarmonySymbioticAscensionMod.queueServerWork((int) (10 + Mth.m_216263_(RandomSource.m_216327_(), -2, 3)), () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), x + 0.5, y + 0.1, z + 0.5, 15, 0.2, 0.01, 0.2, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), x + 0.5, y + 0.1, z + 0.5, 9, 0.2, 0.01, 0.2, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), x + 0.5, y + 0.1, z + 0.5, 3, 0.2, 0.01, 0.2, 0);
						// Both bounds are inclusive, giving two outcomes, so the fifth stage runs
						// half the time and the sixth, behind a second flip, a quarter of the
						// time.
						if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0) {
							HarmonySymbioticAscensionMod.queueServerWork((int) (10 + Mth.m_216263_(RandomSource.m_216327_(), -2, 3)), () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), x + 0.5, y + 0.1, z + 0.5, 7, 0.2, 0.01, 0.2, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), x + 0.5, y + 0.1, z + 0.5, 4, 0.2, 0.01, 0.2, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), x + 0.5, y + 0.1, z + 0.5, 1, 0.2, 0.01, 0.2, 0);
								if (Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0) {
									HarmonySymbioticAscensionMod.queueServerWork((int) (10 + Mth.m_216263_(RandomSource.m_216327_(), -2, 3)), () -> {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), x + 0.5, y + 0.1, z + 0.5, 3, 0.2, 0.01, 0.2, 0);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), x + 0.5, y + 0.1, z + 0.5, 1, 0.2, 0.01, 0.2, 0);
									});
								}
							});
						}
					});
				});
			});
		});
	}
}
