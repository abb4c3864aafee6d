/*
 * Allows a natural spawn with a 76% chance, only while the world's SymbiosisPoints exceed 73 and
 * no SymbiontEndermanEntity lies within a 110-block cube, 55 each way, around the spot. The random
 * roll runs first and short-circuits the entity search.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SymbiontEndermanNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return Math.random() > 0.24 && HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints > 73
				&& world.getEntitiesOfClass(SymbiontEndermanEntity.class, AABB.ofSize(new Vec3(x, y, z), 110, 110, 110), e -> true).isEmpty();
	}
}
