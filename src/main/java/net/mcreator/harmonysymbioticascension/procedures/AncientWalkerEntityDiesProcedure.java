/*
 * Schedules two stages of work for an ancient walker through queueServerWork. After a delay of 35
 * it spawns five ancient residues entities 0.6 above the entity and flings each with a random
 * velocity. Once the spawns are done, it queues a second stage 5 later that sends three particle
 * bursts scaled by m_20205_ and plays the symbiotic_splash sound. The lambdas capture the entity
 * itself, so its position and m_20205_ are read when the queued work runs, not when execute is
 * called.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.HarmonySymbioticAscensionMod;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AncientWalkerEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		HarmonySymbioticAscensionMod.queueServerWork(35, () -> {
			for (int index0 = 0; index0 < 5; index0++) {
				if (world instanceof ServerLevel _level) {
					// m_262496_ may return null, and those spawns are skipped, so fewer than five
					// entities can appear.
					Entity entityToSpawn = HarmonySymbioticAscensionModEntities.ANCIENT_RESIDUES.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.6, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Each horizontal part is a whole number from -30 to 30 times 0.01, so
						// -0.30 to 0.30. The vertical part is 0.35 plus 0 to 0.28, so 0.35 to
						// 0.63. For example, draws of 12, 20 and -5 give (0.12, 0.55, -0.05).
						entityToSpawn.m_20334_(Mth.m_216271_(RandomSource.m_216327_(), -30, 30) * 0.01, 0.35 + Mth.m_216271_(RandomSource.m_216327_(), 0, 28) * 0.01, Mth.m_216271_(RandomSource.m_216327_(), -30, 30) * 0.01);
					}
				}
			}
			// This stage is queued only after the spawn loop, so the effects follow the spawns by
			// 5, which is 40 after execute in total.
			HarmonySymbioticAscensionMod.queueServerWork(5, () -> {
				// These counts are double those in the residues' landing burst: an m_20205_ of 0.5
				// gives 80 spark, 40 residue and 30 blood particles.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), (int) (entity.m_20205_() * 160), entity.m_20205_() / 1.5, 0.01, entity.m_20205_() / 1.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), (int) (entity.m_20205_() * 80), entity.m_20205_() / 1.8, 0.01, entity.m_20205_() / 1.8, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), (int) (entity.m_20205_() * 60), entity.m_20205_() / 1.7, 0.01, entity.m_20205_() / 1.7, 0);
				if (world instanceof Level _level) {
					// On the server the sound goes through m_5594_ with a null player argument. On
					// a client it goes through m_7785_ with the final flag false. Both look the
					// sound up by name in Forge's sound registry.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:symbiotic_splash")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:symbiotic_splash")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			});
		});
	}
}
