/*
 * Natural spawn check for Infectors. Below 100 SymbiosisPoints it always refuses. At 100 or more,
 * a draw between 0 and 1 must come up 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class InfectorNaturalEntitySpawningConditionProcedure {
public static boolean execute(LevelAccessor world) {
    return HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints >= 100 ? Mth.m_216271_(RandomSource.m_216327_(), 0, 1) == 0 : false;
}
}
