/*
 * Zeroes the world's GreatTreeCountdown and syncs it, after telling a player caller that a tree
 * spawn was urged.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HarmonySpawnSymbiontTreeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The message is sent before the countdown changes, so it appears even though nothing has
		// been written yet.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Urged Symbiont Tree spawn"), false);
		{
			double _setval = 0;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).GreatTreeCountdown = _setval;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
