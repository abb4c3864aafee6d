package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.item.ItemStack;

public class SymbioticShieldPropertyValueProviderProcedure {
	/**
	 * The value is read straight from the stack, so it follows whatever was last stored under
	 * "blocking".
	 */
	public static double execute(ItemStack itemstack) {
		// 1 while the shield is held up to parry, 0 otherwise or when never set.
		return itemstack.m_41784_().m_128459_("blocking");
	}
}
