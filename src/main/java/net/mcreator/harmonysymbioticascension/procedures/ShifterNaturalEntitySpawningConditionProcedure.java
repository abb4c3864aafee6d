/*
 * Allows a natural Shifter spawn only when the world's SymbiosisPoints exceed 100, so exactly 100
 * fails. It also needs no Shifter or EvolvedShifter inside a 135-block cube centred on the spawn
 * point, which reaches 67.5 blocks each way.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShifterNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (((HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints) > 100) && world.m_6443_(EvolvedShifterEntity.class, AABB.m_165882_(new Vec3(x, y, z), 135, 135, 135), e -> true).isEmpty()
				&& world.m_6443_(ShifterEntity.class, AABB.m_165882_(new Vec3(x, y, z), 135, 135, 135), e -> true).isEmpty()) {
			return true;
		}
		return false;
	}
}
