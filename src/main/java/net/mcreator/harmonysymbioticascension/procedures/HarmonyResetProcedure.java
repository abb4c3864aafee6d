/*
 * Returns the world's symbiosis state to its starting values. It zeroes SymbiosisPoints and
 * SymbiosisShifterTimer and clears AgressiveInfectors, then tells a player caller.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HarmonyResetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints = _setval;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			double _setval = 0;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisShifterTimer = _setval;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			// This is the same flag HarmonySuppressionProcedure sets from its command argument.
			boolean _setval = false;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).AgressiveInfectors = _setval;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Symbiosis has been reset"), false);
	}
}
