/*
 * When an infected entity dies, queues a power-1 explosion at its position that runs after a delay
 * of 30. The explosion uses ExplosionInteraction.NONE, so it breaks no blocks.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.HarmonySymbioticAscensionMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class InfectedEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		HarmonySymbioticAscensionMod.queueServerWork(30, () -> {
			// The position is read when the queued task runs, not when it is queued. Only a
			// non-client Level explodes.
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, Level.ExplosionInteraction.NONE);
		});
	}
}
