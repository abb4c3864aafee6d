/*
 * On the server only, sets the stack's drinking flag and zeroes drinkTime, which the inventory
 * tick procedure then counts toward 40.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MilkBucketRightclickedProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		if (!world.m_5776_()) {
			itemstack.m_41784_().m_128379_("drinking", true);
			itemstack.m_41784_().m_128347_("drinkTime", 0);
		}
	}
}
