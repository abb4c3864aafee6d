/*
 * Runs an attack cycle for a PrimordialSilentEntity, driven by three synced data values
 * (DATA_AttackCicle, DATA_AttackCooldown, DATA_Health) and several persistent-data counters. While
 * DATA_AttackCicle is below 200, each call raises it by one and pins health to DATA_Health. At
 * 200, a cooldown phase runs DATA_AttackCooldown up to 100 and then resets both counters. During
 * that phase the entity digs toward a live m_5448_ target or, with none, slowly restores health.
 * Separately, a periodic server-side snapshot refreshes DATA_Health, and a task queued afterwards
 * compares health with it to respawn the entity or set off a one-time explosion.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.harmonysymbioticascension.HarmonySymbioticAscensionMod;
import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class PrimordialSilentOnEntityTickUpdateProcedure {
	/**
	 * x, y and z are used only by the delayed explosion, so it fires where the entity stood on
	 * this call. Every other position is read from the entity's current coordinates. A null entity
	 * returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These are offsets from the entity's position shared by every block loop, and each loop
		// resets them before it walks.
		double checkdx = 0;
		double checkdy = 0;
		double checkdz = 0;
		// The charge and cooldown phases run only while m_6084_ is true. Otherwise only m_20145_
		// is checked, to undo m_6842_.
		if (entity.m_6084_()) {
			// When the attribute map has NAMETAG_DISTANCE, it is set to 0 through m_22100_ on
			// every call.
			if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(ForgeMod.NAMETAG_DISTANCE.get()))
				_livingEntity1.m_21051_(ForgeMod.NAMETAG_DISTANCE.get()).m_22100_(0);
			// This is the charge phase. Entities that are not a PrimordialSilentEntity read 0 here
			// and are never incremented, so they stay in this branch and repeat its
			// DATA_AttackCicle == 0 arm on each call. For this entity type the phase spans the 200
			// calls where the value runs from 0 to 199.
			if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCicle) : 0) < 200) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// This scans a zero-size box at the entity, inflated by 40. The sort by
					// m_20238_ only orders the walk; every entity in the box is still visited.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs whose m_5448_ is this very entity are changed. Each gets
						// m_6710_(null), m_6703_(null) and m_21561_(false).
						if ((entityiterator instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) {
							if ((entityiterator instanceof Mob _entity ? _entity.m_5448_() : null) == entity) {
								if (entityiterator instanceof Mob _entity) {
									try {
										((Mob) entityiterator).m_6710_(null);
										((Mob) entityiterator).m_6703_(null);
										((Mob) entityiterator).m_21561_(false);
									} catch (Exception e) {
										// A failure on one mob is printed, and the loop goes on to
										// the next mob.
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
				// This runs once per cycle, on the call where DATA_AttackCicle still reads 0,
				// before the increment below makes it 1.
				if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCicle) : 0) == 0) {
					if (!world.m_5776_()) {
						if (world instanceof ServerLevel _level) {
							// The lightning bolt is placed at the centre of the entity's block
							// (Vec3.m_82539_ of the block position), with m_20874_(true).
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
							entityToSpawn.m_20874_(true);
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The registry sound
								// harmony_symbiotic_ascension:primordial_silent_living is played
								// in the HOSTILE category, with 1.6 and 1 as its last two
								// arguments.
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:primordial_silent_living")), SoundSource.HOSTILE, 1.6f,
										1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:primordial_silent_living")), SoundSource.HOSTILE, 1.6f, 1,
										false);
							}
						}
					}
					// If m_20069_ is true and m_5448_ is a LivingEntity that is m_6084_, the
					// entity is moved with m_6021_ to that target's coordinates. The extra m_9774_
					// call happens only when the entity is itself a ServerPlayer.
					if (entity.m_20069_()) {
						if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_6084_()) {
							{
								Entity _ent = entity;
								_ent.m_6021_((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_(), _ent.m_146908_(),
											_ent.m_146909_());
							}
						}
					} else {
						// When m_20069_ is false, the entity gets MobEffects.f_19596_ for 199
						// ticks at amplifier 4, applied server-side only.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 199, 4, false, false));
						// x and z are drawn separately by Mth.m_216271_ with bounds -4 and 4 from
						// a fresh RandomSource, and y is fixed at 2. For example, draws of -3 and
						// 4 give the vector (-3, 2, 4).
						entity.m_20256_(new Vec3(Mth.m_216271_(RandomSource.m_216327_(), -4, 4), 2, Mth.m_216271_(RandomSource.m_216327_(), -4, 4)));
					}
				}
				// Each charge-phase call runs these steps, not just the first. Health is forced
				// back to DATA_Health (0 for other entity types), f_19789_ is cleared, a 1-tick
				// f_19596_ at amplifier 6 is reapplied, and f_19802_ becomes 3.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
				entity.m_20095_();
				entity.f_19789_ = 0;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_Health) : 0);
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 6, false, false));
				// m_6842_(true) is undone on the first cooldown call, or once m_6084_ turns false.
				if (!world.m_5776_())
					entity.m_6842_(true);
				// This is the only place DATA_AttackCicle grows. After the call that reads 199 it
				// becomes 200, and the next call takes the cooldown branch.
				if (entity instanceof PrimordialSilentEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_AttackCicle, (entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCicle) : 0) + 1);
				entity.f_19802_ = 3;
			} else if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCicle) : 0) == 200) {
				// This is the cooldown phase. DATA_AttackCooldown rises by one per call here,
				// except for 0 to 2 on a first call that has a live target, and it only drops
				// while above 1. So it reaches exactly 100, which lets the reset branch fire.
				if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown) : 0) < 100) {
					// The first cooldown call spawns lightning, zeroes velocity and clears m_6842_
					// server-side. It then moves the cooldown off 0, so none of this repeats until
					// the next cycle.
					if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown) : 0) == 0) {
						if (!world.m_5776_()) {
							if (world instanceof ServerLevel _level) {
								LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
								entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
								entityToSpawn.m_20874_(true);
								_level.m_7967_(entityToSpawn);
							}
							entity.m_20256_(new Vec3(0, 0, 0));
							entity.m_6842_(false);
						}
						if (entity instanceof PrimordialSilentEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_AttackCooldown, (entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown) : 0) + 1);
						entity.getPersistentData().m_128347_("DestroyBlocks", 0);
						// checkdx starts at -1 and stops growing at 1, so its ten values are -1,
						// 0, 1, 1, 1 and so on. Likewise checkdy covers 0 to 5 and checkdz covers
						// -1 to 1. The 1000 iterations therefore visit a 3 by 6 by 3 column rising
						// from the entity's block, most positions several times, and call m_46961_
						// with false on each position with no block filter.
						checkdx = -1;
						for (int index0 = 0; index0 < 10; index0++) {
							checkdy = 0;
							for (int index1 = 0; index1 < 10; index1++) {
								checkdz = -1;
								for (int index2 = 0; index2 < 10; index2++) {
									if (!world.m_5776_()) {
										world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz), false);
									}
									if (checkdz < 1) {
										checkdz = checkdz + 1;
									}
								}
								if (checkdy < 5) {
									checkdy = checkdy + 1;
								}
							}
							if (checkdx < 1) {
								checkdx = checkdx + 1;
							}
						}
					}
					// This condition reduces to "m_5448_ is a LivingEntity that is m_6084_", and
					// the inner test repeats it. Without such a target, the restore branch below
					// runs.
					if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity
							&& (!((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) || (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_6084_())) {
						if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_6084_()) {
							// A live target zeroes the decrease timer and clears Healting, so both
							// restart fresh the next time the target is lost.
							entity.getPersistentData().m_128347_("AttackCooldownDecreaseTimer", 0);
							if (entity instanceof PrimordialSilentEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_AttackCooldown, (entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown) : 0) + 1);
							entity.getPersistentData().m_128379_("Healting", false);
							// DestroyBlocks counts calls. From 0 it takes 20 increments to reach
							// 20, so digging happens on every 21st call with a live target, after
							// which the count returns to 0.
							if (entity.getPersistentData().m_128459_("DestroyBlocks") >= 20) {
								entity.getPersistentData().m_128347_("DestroyBlocks", 0);
								// The vertical window follows the target. When the entity is above
								// the target, checkdy spans -1 to 4 and includes the layer below.
								// When it is below, the window is 1 to 6, and when level it is 0
								// to 5. checkdx and checkdz always span -1 to 1.
								if (entity.m_20186_() > (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_()) {
									checkdx = -1;
									for (int index3 = 0; index3 < 10; index3++) {
										checkdy = -1;
										for (int index4 = 0; index4 < 10; index4++) {
											checkdz = -1;
											for (int index5 = 0; index5 < 10; index5++) {
												// A position reaches m_46961_ only if its block is
												// not Blocks.f_50016_ and its m_60800_ is at most 5.
												if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz)).m_60734_() == Blocks.f_50016_)) {
													if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz))
															.m_60800_(world, BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz)) <= 5) {
														if (!world.m_5776_()) {
															world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz), false);
														}
														// Each accepted block overwrites velocity with
														// m_20154_ scaled by 0.12, so the result is the same
														// however many blocks pass. If none pass, velocity
														// is left as it was.
														entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.12, entity.m_20154_().f_82480_ * 0.12, entity.m_20154_().f_82481_ * 0.12));
													}
												}
												if (checkdz < 1) {
													checkdz = checkdz + 1;
												}
											}
											if (checkdy < 4) {
												checkdy = checkdy + 1;
											}
										}
										if (checkdx < 1) {
											checkdx = checkdx + 1;
										}
									}
								} else if (entity.m_20186_() < (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_()) {
									// The target is higher here, so the window starts one block
									// above the entity's position.
									checkdx = -1;
									for (int index6 = 0; index6 < 10; index6++) {
										checkdy = 1;
										for (int index7 = 0; index7 < 10; index7++) {
											checkdz = -1;
											for (int index8 = 0; index8 < 10; index8++) {
												if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz)).m_60734_() == Blocks.f_50016_)) {
													if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz))
															.m_60800_(world, BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz)) <= 5) {
														if (!world.m_5776_()) {
															world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz), false);
														}
														entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.12, entity.m_20154_().f_82480_ * 0.12, entity.m_20154_().f_82481_ * 0.12));
													}
												}
												if (checkdz < 1) {
													checkdz = checkdz + 1;
												}
											}
											if (checkdy < 6) {
												checkdy = checkdy + 1;
											}
										}
										if (checkdx < 1) {
											checkdx = checkdx + 1;
										}
									}
								} else {
									// At equal height, the window matches the 0 to 5 column
									// cleared on the first cooldown call, but this one filters
									// blocks.
									checkdx = -1;
									for (int index9 = 0; index9 < 10; index9++) {
										checkdy = 0;
										for (int index10 = 0; index10 < 10; index10++) {
											checkdz = -1;
											for (int index11 = 0; index11 < 10; index11++) {
												if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz)).m_60734_() == Blocks.f_50016_)) {
													if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz))
															.m_60800_(world, BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz)) <= 5) {
														if (!world.m_5776_()) {
															world.m_46961_(BlockPos.m_274561_(entity.m_20185_() + checkdx, entity.m_20186_() + checkdy, entity.m_20189_() + checkdz), false);
														}
														entity.m_20256_(new Vec3(entity.m_20154_().f_82479_ * 0.12, entity.m_20154_().f_82480_ * 0.12, entity.m_20154_().f_82481_ * 0.12));
													}
												}
												if (checkdz < 1) {
													checkdz = checkdz + 1;
												}
											}
											if (checkdy < 5) {
												checkdy = checkdy + 1;
											}
										}
										if (checkdx < 1) {
											checkdx = checkdx + 1;
										}
									}
								}
							} else {
								entity.getPersistentData().m_128347_("DestroyBlocks", entity.getPersistentData().m_128459_("DestroyBlocks") + 1);
							}
						}
					} else {
						// With no live target, AttackCooldownDecreaseTimer climbs over 5 calls.
						// Nothing here resets it, so every later call lowers DATA_AttackCooldown
						// by one while it is above 1. For example, with cooldown 40 and timer 0,
						// calls 1 to 5 only count, calls 6 onward give 39, 38 and so on, and the
						// value holds at 1.
						if (entity.getPersistentData().m_128459_("AttackCooldownDecreaseTimer") >= 5) {
							if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown) : 0) > 1) {
								if (entity instanceof PrimordialSilentEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_AttackCooldown, (entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown) : 0) - 1);
							}
						} else {
							entity.getPersistentData().m_128347_("AttackCooldownDecreaseTimer", entity.getPersistentData().m_128459_("AttackCooldownDecreaseTimer") + 1);
						}
						// Healting marks the first call after the target is lost. That call
						// snapshots current health into DATA_Health as an int. Later calls add 1
						// to DATA_Health while health is below m_21233_ and write it back as
						// health. For example, 30.6 snapshots as 30, then health becomes 31 on the
						// next call.
						if (!entity.getPersistentData().m_128471_("Healting")) {
							entity.getPersistentData().m_128379_("Healting", true);
							if (entity instanceof PrimordialSilentEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_Health, (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
						} else {
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))
								if (entity instanceof PrimordialSilentEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_Health, (entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_Health) : 0) + 1);
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_Health) : 0));
						}
					}
				} else {
					// This resets both counters so the next call starts a new charge phase, and it
					// adds 12 to current health.
					if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown) : 0) == 100) {
						if (entity instanceof PrimordialSilentEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_AttackCooldown, 0);
						if (entity instanceof PrimordialSilentEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_AttackCicle, 0);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 12);
					}
				}
			}
		} else if (entity.m_20145_()) {
			// An entity that is not m_6084_ but has m_20145_ gets m_6842_(false).
			entity.m_6842_(false);
		}
		if (!world.m_5776_()) {
			// A missing SetNewHealth reads as 0, so the first server call snapshots at once and
			// stores 20. The next 20 calls count down, and the 21st snapshots again. This runs in
			// every phase, so it can overwrite DATA_Health during charge or restore.
			if (entity.getPersistentData().m_128459_("SetNewHealth") <= 0) {
				if (entity instanceof PrimordialSilentEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(PrimordialSilentEntity.DATA_Health, (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
				entity.getPersistentData().m_128347_("SetNewHealth", 20);
			} else {
				entity.getPersistentData().m_128347_("SetNewHealth", entity.getPersistentData().m_128459_("SetNewHealth") - 1);
			}
		}
		// The check is deferred through queueServerWork with delay 1. If health has fallen 20 or
		// more below DATA_Health, a new PRIMORDIAL_SILENT is spawned at the entity's block with
		// MOB_SUMMONED, and this entity gets m_146870_. For example, 80 against 100 triggers it
		// and 81 does not. Other entity types compare against -20.
		HarmonySymbioticAscensionMod.queueServerWork(1, () -> {
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) <= (entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_Health) : 0) - 20) {
				if (world instanceof ServerLevel _level2) {
					Entity entityToSpawn1 = HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get().m_262496_(_level2, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn1 != null) {
						// The spawn's m_146922_ receives 360 times world.m_213780_().m_188501_().
						entityToSpawn1.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else if (!entity.getPersistentData().m_128471_("Explosion") && !entity.m_6084_()) {
				entity.getPersistentData().m_128379_("Explosion", true);
				// After delay 59, m_254849_ runs three times with 12 and BLOCK at the x, y, z
				// given to this call, and then the entity gets m_146870_.
				HarmonySymbioticAscensionMod.queueServerWork(59, () -> {
					for (int index12 = 0; index12 < 3; index12++) {
						if (world instanceof Level _level3 && !_level3.m_5776_()) {
							_level3.m_254849_(null, x, y, z, 12, Level.ExplosionInteraction.BLOCK);
						}
					}
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				});
			}
		});
	}
}
