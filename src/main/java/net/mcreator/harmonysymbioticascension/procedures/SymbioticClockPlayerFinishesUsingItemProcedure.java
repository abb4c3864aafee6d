/*
 * Fires the clock's effect when use completes. It shows the world's symbiosis point total and
 * plays sound and particles. It calls nearby symbionts without a live target toward the user,
 * gives the user a critical damage effect, and uses up the stack.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SymbioticClockPlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Sets the stack's display name to empty text.
		itemstack.m_41714_(Component.m_237113_(""));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_(("\u00A74" + (int) (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints) + (((int) (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints) != 1) ? " symbiosis points" : " symbiosis point"))),
					true);
		if (world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:symbiontic_clock.use"))), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("harmony_symbiotic_ascension:symbiontic_clock.use"))), SoundSource.HOSTILE, 1, 1, false);
				}
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 3, 0.01, 0.01, 0.01, 0);
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// A zero-size box inflated by 90 covers a 180-block cube around the user.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(90), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts"))))) {
					// A symbiont is only redirected when it has no living target or its target is
					// dead, so mobs already fighting keep their target.
					if (((entityiterator instanceof Mob _mobT ? _mobT.m_5448_() : null) instanceof LivingEntity) == false
							|| (((entityiterator instanceof Mob _mobT ? _mobT.m_5448_() : null) instanceof LivingEntity)
									&& ((entityiterator instanceof Mob _mobT ? (Entity) _mobT.m_5448_() : null) instanceof LivingEntity _livEnt ? _livEnt.m_6084_() : false) == false)) {
						if (entityiterator instanceof Mob _entity) {
							// Moves toward where the user stands now, at speed 0.7.
							_entity.m_21573_().m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0.7);
						}
					}
				}
			}
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.CRITICAL_DAMAGE.get(), 1200, 2));
		// Resets both counters to their idle values so the next use starts from zero charge.
		entity.getPersistentData().m_128347_("CustomClockTick", 3);
		entity.getPersistentData().m_128347_("clockCharge", 0);
		// A count of 0 uses up the whole stack.
		itemstack.m_41764_(0);
	}
}
