/*
 * Runs each tick for a Shifter. On the server it first hands the nearest player within 15 blocks,
 * or null if there is none, to InfectionManager.applyLurkerBehavior. Then, once the world has at
 * least 12 SymbiosisPoints, a living Shifter may turn into an EvolvedShifter. The new mob is
 * spawned at its position with a random facing, particles and a sound mark the change, and the new
 * mob is moved onto the Shifter's exact coordinates. Finally the Shifter is removed on the server.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Comparator;

import net.mcreator.harmonysymbioticascension.InfectionManager;
import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShifterOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		//  Поведение лёрка относительно ближайшего игрока (радиус 15)
		if (!world.m_5776_() && world instanceof ServerLevel serverWorld) {
			Player playerTarget = serverWorld.m_45930_(entity, 15);
			// The entity must be a Mob here, or the cast throws.
			InfectionManager.applyLurkerBehavior(serverWorld, (Mob) entity, playerTarget);
		}

		if ((HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints) >= 12) {
			// Both bounds are inclusive, so the chance per tick is 1 in (78525 / points,
			// truncated, plus 1). With 100 points that is 1 in 786, and with 12 points 1 in 6544;
			// more points make the change likelier.
			if (Mth.m_216271_(RandomSource.m_216327_(), 0, (int) (78525 / (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints))) == 0) {
				if (entity.m_6084_()) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								MobSpawnType.MOB_SUMMONED
						);

						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
						}
					}


					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// A null player makes the server send the sound to every nearby
							// client, while the client branch plays it only locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:metamorphosis")), SoundSource.HOSTILE, 1.1f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:metamorphosis")), SoundSource.HOSTILE, 1.1f, 1, false);
						}
					}
					// The search runs after the spawn, in a 1-block box around the Shifter, so it
					// finds the new mob. That mob is then teleported from the block position it
					// was spawned at onto the Shifter's exact coordinates.
					if (!(world.m_6443_(EvolvedShifterEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 1, 1, 1), e -> true).isEmpty())) {
						Entity nearest = (world.m_6443_(EvolvedShifterEntity.class, AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), 1, 1, 1), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).findFirst().orElse(null));
						nearest.m_6021_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						if (nearest instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), nearest.m_146908_(), nearest.m_146909_());
					}
					// The Shifter is removed last, so its position stays readable for every step
					// above.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
	}
}
