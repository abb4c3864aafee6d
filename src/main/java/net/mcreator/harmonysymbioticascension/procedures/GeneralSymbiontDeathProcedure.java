/*
 * Plays a symbiont's death effects 20 ticks after the call, through the mod's server work queue:
 * it notifies HarmonyEvents.death, then bursts three particle types at the entity's feet. Particle
 * counts scale with entity width; a width of 0.6 gives 96 sparks, 48 residues and 36 blood
 * particles.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.HarmonyEvents;
import net.mcreator.harmonysymbioticascension.HarmonySymbioticAscensionMod;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GeneralSymbiontDeathProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Position and width are read when the queued task runs, so they reflect the entity after
		// the delay.
		HarmonySymbioticAscensionMod.queueServerWork(20, () -> {
			HarmonyEvents.death(entity);
			// Horizontal spread is width / 1.5, vertical spread is 0.01 and speed is 0; the next
			// two bursts spread slightly narrower.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), (int) (entity.m_20205_() * 160), entity.m_20205_() / 1.5, 0.01, entity.m_20205_() / 1.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), (int) (entity.m_20205_() * 80), entity.m_20205_() / 1.8, 0.01, entity.m_20205_() / 1.8, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), (int) (entity.m_20205_() * 60), entity.m_20205_() / 1.7, 0.01, entity.m_20205_() / 1.7, 0);
		});
	}
}
