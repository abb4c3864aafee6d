package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.item.ItemStack;

public class SymbioticShieldItemIsDroppedByPlayerProcedure {
	public static void execute(ItemStack itemstack) {
		// A dropped shield is no longer held up, so whoever picks it up does not block with it.
		itemstack.m_41784_().m_128347_("blocking", 0);
		// Both keys are cleared together, as on release and in the inventory tick.
		itemstack.m_41784_().m_128347_("swing", 0);
	}
}
