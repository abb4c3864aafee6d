/*
 * Decides whether an evolved shifter attacks by rolling 1..bound and checking for 3, where bound
 * is 500/(SymbiosisPoints+1) truncated, so 0 points give 1 in 500 and 4 points give 1 in 100.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class EvolvedShifterAttackConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (500 / (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + 1)))) == 3) {
			return true;
		}
		return false;
	}
}
