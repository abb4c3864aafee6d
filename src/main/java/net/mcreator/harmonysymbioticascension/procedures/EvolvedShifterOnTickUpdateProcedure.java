/*
 * Drives an Evolved Shifter's pounce attack each tick, using a small state machine kept in the
 * entity's persistent data. "Jump" is 0 when idle, 1 during a wind-up of about ten ticks counted
 * in "JumpHeigt", and 2 while the shifter is airborne and homing onto its target. Landing
 * paralyses and damages nearby entities. "JumpCooldown" climbs by one each tick up to 100 and must
 * equal 100 for a new leap, so leaps are at least 100 ticks apart, and a freshly spawned shifter,
 * whose keys read as 0, also waits 100 ticks. The "jump" animation plays while a leap is active
 * and is cleared afterwards.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class EvolvedShifterOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Distance = 0;
		// Clearing fall distance every tick keeps the high leap and the downward slam from
		// building up fall damage.
		entity.f_19789_ = 0;
		// Starting a leap needs a living target, but the jump-state handling further down runs
		// regardless, so a leap already in progress still finishes if the target is lost.
		if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof LivingEntity && (entity instanceof Mob _entGetTarget_1 ? _entGetTarget_1.m_5448_() : null).m_6084_()) {
			SymbiontJumpAndSwimProcedure.execute(world, entity);
			// A leap starts only from dry ground under open sky, with no leap running and the
			// cooldown full.
			if (!entity.m_20069_() && entity.m_20096_() && world.m_46861_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) && entity.getPersistentData().m_128459_("Jump") == 0
					&& entity.getPersistentData().m_128459_("JumpCooldown") == 100) {
				// Horizontal Manhattan distance to the target, ignoring height; for example, dx =
				// 12 and dz = 8 give 20, which falls inside the 18–24 band that allows a leap.
				Distance = Math.abs(entity.m_20185_() - (entity instanceof Mob _entGetTarget_3 ? _entGetTarget_3.m_5448_() : null).m_20185_()) + Math.abs(entity.m_20189_() - (entity instanceof Mob _entGetTarget_4 ? _entGetTarget_4.m_5448_() : null).m_20189_());
				if (Distance > 18 & Distance < 24) {
					// Turning to face the point one block above the target's feet makes the look
					// vector, which is later used for the launch velocity, point at the target.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _entGetTarget_5 ? _entGetTarget_5.m_5448_() : null).m_20185_(), (entity instanceof Mob _entGetTarget_6 ? _entGetTarget_6.m_5448_() : null).m_20186_() + 1, (entity instanceof Mob _entGetTarget_7 ? _entGetTarget_7.m_5448_() : null).m_20189_()));
					// Only leap when the target is in line of sight
					if (new Object() {
						// Casts a ray from the shifter's eyes to the target's eyes that stops at
						// block colliders and ignores fluids; the path counts as clear when
						// nothing is hit or the hit is at least as far away as the target's eyes.
						public boolean check(Entity _entity) {
							if (_entity != null && (_entity instanceof Mob _entGetTarget_8 ? _entGetTarget_8.m_5448_() : null) != null) {
								Level _level = _entity.m_9236_();
								if (_level != null) {
									Vec3 _center = _entity.m_20299_(1.0f);
									Vec3 _entityLookVector = (_entity instanceof Mob _mobTgt_9 ? _mobTgt_9.m_5448_() : null).m_20299_(1.0f);
									ClipContext _context = new ClipContext(_center, _entityLookVector, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, _entity);
									BlockHitResult _bhr = _level.m_45547_(_context);
									if (_bhr.m_6662_() == HitResult.Type.MISS)
										return true;
									return _bhr.m_82450_().m_82557_(_center) >= _entityLookVector.m_82557_(_center);
								}
							}
							return false;
						}
					}.check(entity)) {
						if (entity instanceof Mob _mob)
							_mob.m_21573_().m_26519_((entity instanceof Mob _entGetTarget_10 ? _entGetTarget_10.m_5448_() : null).m_20185_(), (entity instanceof Mob _entGetTarget_11 ? _entGetTarget_11.m_5448_() : null).m_20186_(), (entity instanceof Mob _entGetTarget_12 ? _entGetTarget_12.m_5448_() : null).m_20189_(), 1.2);
						// Launch velocity is the look direction scaled by 3.125 horizontally, with
						// a fixed upward speed of 1; a look vector of (0.6, 0, 0.8) gives (1.875,
						// 1, 2.5).
						entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 1 * 3.125, 1, (entity.m_20154_().f_82481_) * 1 * 3.125));
						entity.getPersistentData().m_128347_("Jump", 1);
						// The counter must be zeroed here because the state-1 branch below runs on
						// this same tick and starts counting at once.
						entity.getPersistentData().m_128347_("JumpHeigt", 0);
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("Jump") > 0) {
			if (entity instanceof EvolvedShifterEntity) {
				((EvolvedShifterEntity) entity).setAnimation("jump");
			}
			if (entity.getPersistentData().m_128459_("Jump") == 1) {
				// On the tick when the counter is already 10, the state moves to 2 instead of
				// counting further.
				if (entity.getPersistentData().m_128459_("JumpHeigt") < 10) {
					entity.getPersistentData().m_128347_("JumpHeigt", (entity.getPersistentData().m_128459_("JumpHeigt") + 1));
				} else {
					entity.getPersistentData().m_128347_("Jump", 2);
				}
			} else if (entity.getPersistentData().m_128459_("Jump") == 2) {
				if (!entity.m_20096_() && !entity.m_20069_()) {
					// Holds the shifter's own post-hit invulnerability timer at 20 for the whole
					// flight.
					entity.f_19802_ = 20;
					{
						// Searches a 3.6-block box centred three blocks below the shifter, so
						// homing starts only when the target is roughly underneath.
						Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() - 3), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.8), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == (entity instanceof Mob _entGetTarget_13 ? _entGetTarget_13.m_5448_() : null)) {
								// Steers the fall onto the target: horizontal speed is (offset to
								// target plus current speed) × 0.72, and vertical speed is −1
								// minus the height gap; a target 2 blocks east, with x speed 0.5
								// and 3 blocks lower, gives x = 1.8 and y = −4.
								entity.m_20256_(new Vec3((((entityiterator.m_20185_() - entity.m_20185_()) + (entity.m_20184_().m_7096_() * 1)) * 0.72), -1 - Math.abs((entity.m_20186_() - entityiterator.m_20186_())), (((entityiterator.m_20189_() - entity.m_20189_()) + (entity.m_20184_().m_7094_() * 1)) * 0.72)));
							}
						}
					}
				} else {
					// Touching ground or water ends the leap and restarts the 100-tick cooldown.
					entity.getPersistentData().m_128347_("Jump", 0);
					entity.getPersistentData().m_128347_("JumpCooldown", 0);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// An entity is spared if it is a dropped item, carries either listed
							// entity-type tag, wears symbiotic-armour items in all four armour
							// slots, or is a creative player; non-living entities count as wearing
							// nothing.
							if (!(entityiterator instanceof ItemEntity)
									&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities"))))
									&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts"))))
									&& (!(entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("harmony:symbiotic_armors")))
											|| !(entityiterator instanceof LivingEntity _entGetArmor_1 ? _entGetArmor_1.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("harmony:symbiotic_armors")))
											|| !(entityiterator instanceof LivingEntity _entGetArmor_2 ? _entGetArmor_2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("harmony:symbiotic_armors")))
											|| !(entityiterator instanceof LivingEntity _entGetArmor_3 ? _entGetArmor_3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("harmony:symbiotic_armors"))))
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator))) {
								// Paralysis lasts 100 ticks at amplifier 0 and is applied only on
								// the logical server.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.PARALYSIS.get(), 100, 0));
								// Entities still in their post-hit invulnerability window take no
								// damage; the amount dealt is the shifter's attack-damage
								// attribute, or 0 when it has none.
								if (entityiterator.f_19802_ == 0) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268511_), entity),
											(float) (entity instanceof LivingEntity _livingEntity68 && _livingEntity68.m_21204_().m_22171_(Attributes.f_22281_) ? _livingEntity68.m_21051_(Attributes.f_22281_).m_22135_() : 0));
								}
							}
						}
					}
				}
			}
		} else {
			// Outside a leap, a leftover "jump" animation is replaced with "empty".
			if (((EvolvedShifterEntity) entity).animationprocedure.equals("jump")) {
				if (entity.getPersistentData().m_128459_("Jump") == 0) {
					if (entity instanceof EvolvedShifterEntity) {
						((EvolvedShifterEntity) entity).setAnimation("empty");
					}
				}
			}
		}
		// The cooldown stops at 100, the exact value the leap check requires.
		if (entity.getPersistentData().m_128459_("JumpCooldown") < 100) {
			entity.getPersistentData().m_128347_("JumpCooldown", (entity.getPersistentData().m_128459_("JumpCooldown") + 1));
		}
	}
}
