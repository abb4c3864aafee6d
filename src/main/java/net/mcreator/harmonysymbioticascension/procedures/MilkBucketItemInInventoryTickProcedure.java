package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MilkBucketItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Server only, and only while the stack's "drinking" flag set by the right-click procedure
		// is on.
		if (((!world.m_5776_()) && itemstack.m_41784_().m_128471_("drinking"))) {
			// Counts one tick at a time; from 0 it takes 40 ticks to reach 40, and the next tick
			// finishes the drink.
			if (itemstack.m_41784_().m_128459_("drinkTime") < 40) {
				itemstack.m_41784_().m_128347_("drinkTime", (itemstack.m_41784_().m_128459_("drinkTime") + 1));
			} else {
				// Drinking finished: empty the drunk bucket and apply the milk's effects
				if (entity instanceof LivingEntity _entity) {
					// The drunk stack itself is emptied, in whichever hand or slot holds it, so it
					// ticks no more.
					itemstack.shrink(1);
					// Marks the player's inventory changed so the emptied slot is saved and
					// synced.
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Both effects last 300 ticks at amplifier 2, applied on the server only.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), 300, 2));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 2));
				// Drinking costs 6 food points, taken from the current food level.
				if (entity instanceof Player _player)
					_player.m_36324_().m_38705_((entity instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) - 6);
			}
		}
	}
}
