/*
 * Runs each inventory tick while the clock is in use. It counts "clockCharge" up to 100 and then
 * triggers the finish procedure. It also flips the stack's "SymbioticClock" value between 0 and
 * 0.1 to animate the item.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SymbioticClockOnItemInventoryTickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack.m_41784_().m_128471_("IsUsing"))) {
			// One step per tick, so the effect fires after about 100 ticks of use.
			if (entity.getPersistentData().m_128459_("clockCharge") < 100) {
				entity.getPersistentData().m_128347_("clockCharge", (entity.getPersistentData().m_128459_("clockCharge") + 1));
			} else {
				SymbioticClockPlayerFinishesUsingItemProcedure.execute(world, entity, itemstack);
			}
			// Starting from 3, the first flip comes on the fourth tick, then every 24 ticks, since
			// the reset to 23 counts back down to 0.
			if (entity.getPersistentData().m_128459_("CustomClockTick") == 0) {
				entity.getPersistentData().m_128347_("CustomClockTick", 23);
				// The exact comparison works because only the same 0.1 literal is ever stored.
				if (itemstack.m_41784_().m_128459_("SymbioticClock") == 0.1) {
					itemstack.m_41784_().m_128347_("SymbioticClock", 0);
				} else {
					itemstack.m_41784_().m_128347_("SymbioticClock", 0.1);
				}
			} else {
				entity.getPersistentData().m_128347_("CustomClockTick", (entity.getPersistentData().m_128459_("CustomClockTick") - 1));
			}
		} else {
			// Matches the value the finish procedure leaves, so each new use starts its countdown
			// the same way.
			entity.getPersistentData().m_128347_("CustomClockTick", 3);
		}
	}
}
