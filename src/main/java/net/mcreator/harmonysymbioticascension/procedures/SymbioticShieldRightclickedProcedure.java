package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SymbioticShieldRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		// With no entity neither key is set, so that click leaves the shield unraised.
		if (entity == null)
			return;
		// Raising the shield blocks at once; the swing counts down from 5 in the inventory tick,
		// so the raise is shown for a few ticks before the block pose.
		itemstack.m_41784_().m_128347_("blocking", 1);
		itemstack.m_41784_().m_128347_("swing", 5);
	}
}
