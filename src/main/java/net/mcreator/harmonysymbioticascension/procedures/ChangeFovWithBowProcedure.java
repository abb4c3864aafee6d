/*
 * Overrides the FOV modifier while the main hand holds SYMBIOTIC_BOW and the persistent bowLoading
 * flag is set, using 1.0 minus the BowFovChanger float, so 0.2 gives 0.8.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "harmony_symbiotic_ascension", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ChangeFovWithBowProcedure {
    @SubscribeEvent
    public static void ChangeFOV(ComputeFovModifierEvent event) {
        Player player = event.getPlayer();
        if (player.m_21205_().m_41720_() == HarmonySymbioticAscensionModItems.SYMBIOTIC_BOW.get() && player.getPersistentData().m_128471_("bowLoading")) {
            player.getPersistentData().m_128379_("FovChanged", true);
            event.setNewFovModifier(1.0f - player.getPersistentData().m_128457_("BowFovChanger"));
        } else if (player.getPersistentData().m_128471_("FovChanged")) {
            player.getPersistentData().m_128379_("FovChanged", false);
            event.setNewFovModifier(1.0f);
        }
    }
}
