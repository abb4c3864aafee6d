/*
 * Runs once per update of an ancient residues entity and keeps three counters in its persistent
 * data. Spawned counts calls. OnGround counts calls made while m_20096_ is true; the call after it
 * reaches 4 removes the entity and may leave one of three residue blocks with a particle burst.
 * Particle is a countdown that emits three single particles every sixth call. Every call ends by
 * resetting several entity values regardless of what happened before.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AncientResiduesOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		// AncientResiduesDisplayConditionProcedure reads this count and turns true from 5 on.
		entity.getPersistentData().m_128347_("Spawned", entity.getPersistentData().m_128459_("Spawned") + 1);
		if (entity.m_20096_()) {
			// OnGround is raised only while m_20096_ is true and is never reset, so ground contact
			// need not be continuous. The fifth grounded call reaches this branch.
			if (entity.getPersistentData().m_128459_("OnGround") >= 4) {
				// Only the server side removes the entity. The block placement below still runs on
				// either side.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// A block is placed only if Blocks.f_50081_'s default state passes m_60710_ at the
				// entity's position, the block below is not Blocks.f_50016_, and the block below
				// is not in the harmony:ancient_residues block tag.
				if (Blocks.f_50081_.m_49966_().m_60710_(world, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) && world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_())).m_60734_() != Blocks.f_50016_ && !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_())).m_204336_(BlockTags.create(new ResourceLocation("harmony:ancient_residues")))) {
					// The draw is 1, 2 or 3, one per residue variant. RandomNumber is shared with
					// the particle loop below, which overwrites it.
					entity.getPersistentData().m_128347_("RandomNumber", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
					if (entity.getPersistentData().m_128459_("RandomNumber") == 1) {
						// Flag 3 combines the neighbour-update and client-sync bits.
						world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), HarmonySymbioticAscensionModBlocks.ANCIENT_RESIDUES_1.get().m_49966_(), 3);
					} else if (entity.getPersistentData().m_128459_("RandomNumber") == 2) {
						world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), HarmonySymbioticAscensionModBlocks.ANCIENT_RESIDUES_2.get().m_49966_(), 3);
					} else {
						world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), HarmonySymbioticAscensionModBlocks.ANCIENT_RESIDUES_3.get().m_49966_(), 3);
					}
					// These bursts use the x and z passed in, with y taken from the entity plus
					// 0.1. Counts and spreads scale with m_20205_: a value of 0.5 gives 40 spark,
					// 20 residue and 15 blood particles, with spreads of about 0.33, 0.28 and
					// 0.29.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), x, entity.m_20186_() + 0.1, z, (int) (entity.m_20205_() * 80), entity.m_20205_() / 1.5, 0.01, entity.m_20205_() / 1.5, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), x, entity.m_20186_() + 0.1, z, (int) (entity.m_20205_() * 40), entity.m_20205_() / 1.8, 0.01, entity.m_20205_() / 1.8, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_BLOOD.get(), x, entity.m_20186_() + 0.1, z, (int) (entity.m_20205_() * 30), entity.m_20205_() / 1.7, 0.01, entity.m_20205_() / 1.7, 0);
				}
			} else {
				entity.getPersistentData().m_128347_("OnGround", entity.getPersistentData().m_128459_("OnGround") + 1);
			}
		}
		// The countdown is set to 5 after emitting and then drops by one per call. It emits on
		// calls 1, 7, 13 and so on.
		if (entity.getPersistentData().m_128459_("Particle") <= 0) {
			entity.getPersistentData().m_128347_("Particle", 5);
			for (int index0 = 0; index0 < 3; index0++) {
				// A draw of 0 or 1 gives an even choice between a spark and a residue particle for
				// each of the three.
				entity.getPersistentData().m_128347_("RandomNumber", Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
				if (entity.getPersistentData().m_128459_("RandomNumber") == 0) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.SYMBIONT_SPARK.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
				} else {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(HarmonySymbioticAscensionModParticleTypes.RESIDUES.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
				}
			}
		} else {
			entity.getPersistentData().m_128347_("Particle", entity.getPersistentData().m_128459_("Particle") - 1);
		}
		// These resets run on every call, on client and server alike, even on the call that just
		// removed the entity.
		entity.f_19789_ = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : -1);
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).m_21219_();
		}
		entity.f_19802_ = 20;
	}
}
