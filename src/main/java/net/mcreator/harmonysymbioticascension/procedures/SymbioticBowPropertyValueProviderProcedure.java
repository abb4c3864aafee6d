/*
 * Turns the stored bow charge into a fraction for the item's model property.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class SymbioticBowPropertyValueProviderProcedure {
	public static double execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return 0;
		// A maximum of 0 or none falls back to 50; for example, a charge of 25 against 50 gives
		// 0.5.
		return entity.getPersistentData().m_128459_("bowCharge") / (itemstack.m_41784_().m_128459_("bowMaxCharge") != 0 ? itemstack.m_41784_().m_128459_("bowMaxCharge") : 50);
	}
}
