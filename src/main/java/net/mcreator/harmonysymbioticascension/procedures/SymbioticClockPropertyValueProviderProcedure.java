/*
 * Returns the stack's "SymbioticClock" value, which the inventory tick toggles between 0 and 0.1;
 * an unset value reads as 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.item.ItemStack;

public class SymbioticClockPropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("SymbioticClock");
	}
}
