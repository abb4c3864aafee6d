/*
 * Builds up a bow's charge in the holder's persistent data while they keep drawing this item. The
 * charge stops at the stack's "bowMaxCharge". The field-of-view value rises once the charge passes
 * 3. The charge resets when drawing stops or another item is in use.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SymbioticBowItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("bowLoading")) {
			if ((((entity instanceof LivingEntity _entUseItem) ? _entUseItem.m_21211_() : ItemStack.f_41583_)).m_41720_() == itemstack.m_41720_()) {
				// If the stack has no "bowMaxCharge", it reads as 0 and the charge never rises.
				if (entity.getPersistentData().m_128459_("bowCharge") < itemstack.m_41784_().m_128459_("bowMaxCharge")) {
					entity.getPersistentData().m_128347_("bowCharge", entity.getPersistentData().m_128459_("bowCharge") + 1);
					// With a maximum of 50, the field-of-view value grows on charges 4 to 50, 47
					// steps of 0.0066, about 0.31.
					if (entity.getPersistentData().m_128459_("bowCharge") > 3) {
						entity.getPersistentData().m_128350_("BowFovChanger", entity.getPersistentData().m_128457_("BowFovChanger") + 0.0066F);
					}
				}
			} else {
				// Another item in use ends the draw, so both the loading flag and the charge are
				// cleared.
				entity.getPersistentData().m_128379_("bowLoading", false);
				entity.getPersistentData().m_128347_("bowCharge", 0);
			}
		} else {
			entity.getPersistentData().m_128347_("bowCharge", 0);
		}
	}
}
