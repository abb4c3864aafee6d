/*
 * Empties a dying entity's drop list when m_128471_ returns true for the killedByAquaticPredator
 * key in its persistent data, then passes that key to m_128473_.
 */
package net.mcreator.harmonysymbioticascension.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "harmony_symbiotic_ascension")
public class OnEntityDropProcedure {

    /**
     * Must stay static, because the class-level subscriber annotation registers only static
     * handlers.
     */
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        LivingEntity victim = event.getEntity();

        // Проверяем, помечен ли этот моб как "жертва" нашего хищника
        if (victim.getPersistentData().m_128471_("killedByAquaticPredator")) {
            // Очищаем список дропа
            event.getDrops().clear();
            // Убираем тег
            victim.getPersistentData().m_128473_("killedByAquaticPredator");
        }
    }
}
