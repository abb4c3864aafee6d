/*
 * Decides whether a great tree may spawn at a position, using a world-wide countdown held in the
 * synced world variables. A passing check resets the countdown to a random 240 to 572 and returns
 * true. Each failing check lowers it by one, so it counts failed checks rather than time. Both
 * branches call syncData after the change.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NaturalPrimordialCoreSpawnNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The tests stop at the first failure, so the random draws run only once the countdown,
		// sky, biome, dirt and no-player tests pass. The player box is 125 wide, so it reaches
		// 62.5 blocks each way. The points draw picks 100 to 560: with 300 points, 200 of 461
		// values pass, and 100 or fewer never pass. The last draw passes one time in 16.
		if (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).GreatTreeCountdown <= 0 && world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& Mth.m_216271_(RandomSource.m_216327_(), 100, 560) < HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints
				&& !world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("harmony:kingdoms")))
				&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt"))) && world
						.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 125, 125, 125), e -> true).isEmpty()
				&& Mth.m_216271_(RandomSource.m_216327_(), 0, 15) == 3) {
			// Spawn allowed: restart the cooldown until the next great tree
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).GreatTreeCountdown = Mth.m_216271_(RandomSource.m_216327_(), 240, 572);
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
			return true;
		} else {
			// This also runs when the countdown is already zero or below, so it can go negative
			// and still pass the first test.
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).GreatTreeCountdown = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).GreatTreeCountdown - 1;
			HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
			return false;
		}
	}
}
