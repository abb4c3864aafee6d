/*
 * Reports the world's symbiosis state to a player caller and changes nothing. It derives a kingdom
 * level from SymbiosisPoints and adds the bonus and symbiont count taken from InfectionManager.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.InfectionManager;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HarmonyPhaseGetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double kingdom = 0;
		// Each 100 points is one level, capped at 3. For example, 250 gives 2, 300 or more gives
		// 3, and anything under 100, including negatives, gives 0.
		if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints >= 300) {
			kingdom = 3;
		} else if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints >= 200) {
			kingdom = 2;
		} else if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints >= 100) {
			kingdom = 1;
		} else {
			kingdom = 0;
		}
		// Points are truncated to an int for display, so 199.9 shows as 199 while the kingdom
		// shows 1.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("----- SYMBIOSIS DEBUG -----" + "\n→ Points: " + (int) HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + "\n→ Kingdom: " + (int) kingdom
					+ "\n→ Bonus: " + InfectionManager.getCurrentSymbiontBonusInt(world) + "\n→ Symbionts: " + InfectionManager.getSymbiontCount(world) + "\n-------------------------"), false);
	}
}
