/*
 * Resolves a spike projectile striking a living entity, then removes the projectile on the server
 * side. Symbionts are healed; an entity with a positive EnergyShield value takes ordinary
 * mob-attack damage; other players first have held items and armour worn down, and the armour scan
 * decides between scaled normal damage and direct health loss; other non-players lose health
 * directly. Damage grows with the shooter's attack cooldown when the shooter is a
 * PrimordialSilentEntity and uses 0 otherwise.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SpikeProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		double i = 0;
		double minus = 0;
		if (entity.isAlive()) {
			// Entities whose type is in the symbionts tag gain 8 health instead of being harmed.
			if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("harmony:symbionts")))) {
				if (entity instanceof LivingEntity livingEntity)
					livingEntity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 8);
			} else {
				// A missing EnergyShield key reads as 0, so entities without shield data fall into
				// this branch; a positive value leads to the flat 10 damage at the end.
				if (entity.getPersistentData().getDouble("EnergyShield") <= 0) {
					if (entity instanceof Player) {
						// A symbiotic tool in the main hand spares both hands from wear, and wear
						// is applied on the server only.
						if (!(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("harmony:symbiotic_tools"))) && !world.isClientSide()) {
							// The first seven characters of the registry id pick the wear rate:
							// scguns items lose a fifth of their maximum durability per hit,
							// others a thirtieth, and items tagged btw:items or forge:guns are
							// left alone. A 250-durability sword takes 250 / 30 = 8.
							if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()).toString()).substring(0, 7).equals("scguns:")) {
								{
									ItemStack _is = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
									// hurt reports true once damage reaches the maximum; the stack
									// then loses one item and its damage resets so any remaining
									// items start fresh.
									if (_is.hurt((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() / 5, RandomSource.create(), null)) {
										_is.shrink(1);
										_is.setDamageValue(0);
									}
								}
							} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("btw:items")))
									&& !(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:guns")))) {
								{
									ItemStack _is = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
									if (_is.hurt((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() / 30, RandomSource.create(), null)) {
										_is.shrink(1);
										_is.setDamageValue(0);
									}
								}
							}
							// The offhand branch is chosen from the offhand item's own id.
							if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem()).toString()).substring(0, 7).equals("scguns:")) {
								{
									ItemStack _is = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
									if (_is.hurt((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getMaxDamage() / 5, RandomSource.create(), null)) {
										_is.shrink(1);
										_is.setDamageValue(0);
									}
								}
							} else if (!(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("btw:items")))
									&& !(entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("forge:guns")))) {
								{
									ItemStack _is = entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
									if (_is.hurt((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getMaxDamage() / 30, RandomSource.create(), null)) {
										_is.shrink(1);
										_is.setDamageValue(0);
									}
								}
							}
						}
						i = 0;
						minus = 0;
						// Walks the four armour slots, feet to head. minus counts symbiotic
						// pieces, but any other piece, empty slots included, sets it to -100, so
						// it reaches 4 only with symbiotic armour in all four slots; three
						// symbiotic pieces and an empty helmet slot end at -100.
						for (int index0 = 0; index0 < 4; index0++) {
							if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.EMPTY).getItem()).toString()).substring(0, 7)
									.equals("scguns:")) {
								minus = (-100);
								if (!world.isClientSide()) {
									{
										ItemStack _is = entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.EMPTY;
										if (_is.hurt((entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.EMPTY).getMaxDamage() / 5, RandomSource.create(), null)) {
											_is.shrink(1);
											_is.setDamageValue(0);
										}
									}
								}
							} else if (!(entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.EMPTY)
									.is(ItemTags.create(new ResourceLocation("harmony:symbiotic_armors")))) {
								// Non-symbiotic armour wears at a thirtieth of its maximum
								// durability per hit.
								minus = (-100);
								if (!world.isClientSide()) {
									{
										ItemStack _is = entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.EMPTY;
										if (_is.hurt((entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.byTypeAndIndex(EquipmentSlot.Type.ARMOR, (int) i)) : ItemStack.EMPTY).getMaxDamage() / 30, RandomSource.create(), null)) {
											_is.shrink(1);
											_is.setDamageValue(0);
										}
									}
								}
							} else {
								minus = minus + 1;
							}
							i = i + 1;
						}
						// A fully symbiotic-armoured or creative player takes normal damage,
						// scaled 2 + cooldown/10, which spares a creative one. Everyone else
						// loses health directly, which bypasses armour.
						if (minus >= 4 || new Object() {
							// Creative status comes from the server player's game mode on the
							// server and from the client connection's player info on the client;
							// anything else counts as not creative.
							public boolean checkGamemode(Entity ent) {
								if (ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
								} else if (ent.level().isClientSide() && ent instanceof Player _player) {
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
											&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(entity)) {
							if (entity instanceof LivingEntity _entity)
								_entity.hurtTime = 5;
							// Clearing invulnerableTime lets this hit land even if the target was
							// hurt moments ago.
							if (entity instanceof LivingEntity _entity)
								_entity.invulnerableTime = 0;
							// With a cooldown of 40, damage is 2 + 40 / 10 = 6.
							entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), immediatesourceentity, sourceentity),
									(float) (2 + ((sourceentity instanceof PrimordialSilentEntity _datEntS ? _datEntS.getEntityData().get(PrimordialSilentEntity.DATA_AttackCooldown) : 0) / 10)));
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.hurtTime = 10;
							if (entity instanceof LivingEntity _entity)
								_entity.invulnerableTime = 0;
							if (!world.isClientSide()) {
								// Health drops by cooldown / 9 + 1 plus a twentieth of maximum
								// health without calling hurt, so no damage source is involved.
								// With a cooldown of 45 and 20 maximum health: 45 / 9 + 1 + 1 = 7.
								if (entity instanceof LivingEntity livingEntity)
									livingEntity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
											- ((((sourceentity instanceof PrimordialSilentEntity _datEntS ? _datEntS.getEntityData().get(PrimordialSilentEntity.DATA_AttackCooldown) : 0) / 9) + 1)
													+ (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 20));
								// A loss larger than the remaining health is clamped to zero.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 0) {
									if (entity instanceof LivingEntity livingEntity)
										livingEntity.setHealth(0);
								}
								// Because setHealth makes no sound, the player hurt sound is
								// played here at the target's position.
								if (world instanceof Level)
									if (!world.isClientSide()) {
										world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt")), SoundSource.NEUTRAL, 1, 1);
									} else {
										((Level) world).playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt")), SoundSource.NEUTRAL, 1, 1, false);
									}
							}
						}
					} else {
						// Non-player targets without a shield take the same direct health loss as
						// unprotected players, with the same numbers.
						if (entity instanceof LivingEntity _entity)
							_entity.hurtTime = 10;
						if (entity instanceof LivingEntity _entity)
							_entity.invulnerableTime = 0;
						if (!world.isClientSide()) {
							if (entity instanceof LivingEntity livingEntity)
								livingEntity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
										- ((sourceentity instanceof PrimordialSilentEntity _datEntS ? _datEntS.getEntityData().get(PrimordialSilentEntity.DATA_AttackCooldown) : 0) / 9 + 1
												+ (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 20));
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 0) {
								if (entity instanceof LivingEntity livingEntity)
									livingEntity.setHealth(0);
							}
							if (world instanceof Level)
								if (!world.isClientSide()) {
									world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt")), SoundSource.NEUTRAL, 1, 1);
								} else {
									((Level) world).playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.hurt")), SoundSource.NEUTRAL, 1, 1, false);
								}
						}
					}
				} else {
					// Shielded targets take a flat 10 through hurt, so their armour and any
					// remaining invulnerableTime still count.
					entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), immediatesourceentity, sourceentity), 10);
				}
			}
		}
		// Reached whatever the hit did, including a heal or an already dead target, so any hit
		// uses up the spike.
		if (!world.isClientSide() && !immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
