package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SymbioticShieldItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A shield blocks only while its holder is using it; switching away ends a use without
		// a release, so the flag is dropped here too.
		if ((((entity instanceof LivingEntity _entUseItem) ? _entUseItem.m_21211_() : ItemStack.f_41583_)).m_41720_() != itemstack.m_41720_()) {
			itemstack.m_41784_().m_128347_("blocking", 0);
			itemstack.m_41784_().m_128347_("swing", 0);
		}
		// Counts down by one each tick and stops at 0. From the 5 that a raise sets, it reaches 0
		// after five ticks.
		if (itemstack.m_41784_().m_128459_("swing") > 0) {
			itemstack.m_41784_().m_128347_("swing", (itemstack.m_41784_().m_128459_("swing") - 1));
		}
	}
}
