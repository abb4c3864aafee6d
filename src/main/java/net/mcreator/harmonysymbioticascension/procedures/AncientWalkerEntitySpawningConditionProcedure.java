/*
 * Allows a spawn only when the world's SymbiosisPoints exceed a fresh random threshold from 170 to
 * 310. A value of 170 or less never passes, a value above 310 always passes, and values in between
 * pass with rising chance.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class AncientWalkerEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints > Mth.m_216271_(RandomSource.m_216327_(), 170, 310)) {
			return true;
		}
		return false;
	}
}
