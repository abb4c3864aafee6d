/*
 * When the entity first spawns, places the great_symbiont_tree configured feature at its position
 * on the server, then discards the entity, so the entity only marks where the tree goes.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class NaturalPrimordialCoreSpawnOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			// Looking up the holder throws if that feature is not registered. The placement uses
			// the level's chunk generator and random, and its result is ignored.
			_level.m_9598_().m_175515_(Registries.f_256911_)
					.m_246971_(FeatureUtils.m_255087_("harmony_symbiotic_ascension:great_symbiont_tree")).m_203334_()
					.m_224953_(_level, _level.m_7726_().m_8481_(), _level.m_213780_(), BlockPos.m_274561_(x, y, z));
		}
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
