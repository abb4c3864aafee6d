/*
 * Handles attacks on players holding a SymbioticShieldItem, and picks how far symbiont loot
 * spreads when a living entity dies. onLivingHurt receives each LivingAttackEvent from the Forge
 * event bus. It finds the shield in either hand and requires the stack's "blocking" value to be at
 * least 1. It then lets two damage types through untouched and cancels the attack when the
 * attacker is in front, wearing the shield and playing a sound. death has no @SubscribeEvent, so
 * it runs only when called directly: it looks up the entity's loot and hands it a dispersion
 * distance derived from a downward movement value and the last damage type.
 */
package net.mcreator.harmonysymbioticascension;

import net.mcreator.harmonysymbioticascension.item.SymbioticShieldItem;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HarmonyEvents {

    /**
     * Runs before damage is applied, so cancelling the event stops the whole attack rather than
     * reducing it.
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingAttackEvent event)
    {
        if (event.getEntity() instanceof Player player)
        {
            boolean offHand = false;

            // The main hand is checked first, so when both hands hold a shield, the main-hand one
            // is used and takes the durability loss.
            if (!(player.m_21205_().m_41720_() instanceof SymbioticShieldItem))
            {
                if (!(player.m_21206_().m_41720_() instanceof SymbioticShieldItem))
                    return;
                offHand = true;
            }

            ItemStack itemStack = offHand ? player.m_21206_() : player.m_21205_();

            // A stack whose "blocking" value is below 1 lets every attack through unchanged,
            // whatever its direction.
            if (itemStack.m_41784_().m_128459_("blocking") < 1)
                return;

            InteractionHand usedHand = offHand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;

            DamageSource sourceRaw = event.getSource();
            // These two damage types are never blocked and never cost durability.
            if (sourceRaw.m_276093_(DamageTypes.f_286973_) || sourceRaw.m_276093_(DamageTypes.f_268493_))
                return;

            // This type is cancelled whatever the direction, but handling goes on, so a frontal
            // hit of this type still wears the shield and plays the sound.
            if (sourceRaw.m_276093_(DamageTypes.f_268515_))
                event.setCanceled(true);

            // With no source entity there is no direction to test, so nothing more happens; a
            // cancel set just above still stands.
            if (sourceRaw.m_7640_() == null)
                return;

            Vec3 attackerPos = sourceRaw.m_7640_().m_20182_();
            Vec3 attackerDir = attackerPos.m_82546_(player.m_20182_()).m_82541_();
            Vec3 playerDir = player.m_20154_();
            // The boundary result 0.0 takes the block branch, so an attacker exactly on the
            // dividing line is blocked.
            if (attackerDir.m_82526_(playerDir) >= 0.0D)
            {
                event.setCanceled(true); // jeśli atakujący jest z przodu - anuluj obrażenia.
                // When this flag is set, the shield loses no durability, but the attack is still
                // cancelled and the sound still plays.
                if (!player.m_150110_().f_35937_)
                {
                    // Pocisk uszkadza już naruszony przedmiot o 1, pozostałe ataki o 3.
                    if (itemStack.m_41773_() != 0 && sourceRaw.m_269014_())
                        itemStack.m_41622_(1, player, p -> p.m_21190_(usedHand));
                    else
                        itemStack.m_41622_(3, player, p -> p.m_21190_(usedHand));
                }

                // efekt dźwiękowy
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12346_, player.m_5720_(), 1.0F, 1.0F);
            }
        }
    }

    public static void death(Entity entity)
    {
        if (entity instanceof LivingEntity living)
        {
            DamageSource sourceRaw = living.m_21225_();

            // Entities without loot from SymbiontLoots spawn nothing; the lookup runs before the
            // level check, so it applies on both sides.
            SymbiontLoot loot = SymbiontLoots.getFromEntity(entity);
            if (loot == null)
                return;
            // Distance 2 is also the result on a non-server level, where none of the rules below
            // run.
            int dispersionDistance = 2;

            if (entity.m_9236_() instanceof ServerLevel world)
            {
                // y is the negated downward component, or 0 when that component is not negative,
                // so it is never negative.
                double y = living.m_20184_().m_7098_() < 0.0D ? -living.m_20184_().m_7098_() : 0.0D;

                // zejście z wysokości
                if (y > 15)
                    dispersionDistance = 3;
                else if (y > 3 && y <= 15)
                    dispersionDistance = 2;

                // dodatkowa modyfikacja za metodę dyspersji
                if (sourceRaw.m_276093_(DamageTypes.f_268565_) || sourceRaw.m_276093_(DamageTypes.f_268739_))
                    dispersionDistance = 3;


                // dodatkowa modyfikacja za upadanie
                if (y > 60)
                    dispersionDistance = 4;
            }

            // The rules above run in order, and later ones override earlier ones: y=20 gives 3, a
            // matching damage type gives 3 even at y=2, and y=70 gives 4 even with that type.
            loot.spawnFrom(entity, dispersionDistance);
        }
    }
}
