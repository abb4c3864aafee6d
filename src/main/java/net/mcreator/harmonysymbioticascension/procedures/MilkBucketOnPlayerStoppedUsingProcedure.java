/*
 * On the server only, clears the stack's drinking flag and zeroes its drinkTime, so an interrupted
 * drink later restarts from zero.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MilkBucketOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		if (!world.m_5776_()) {
			itemstack.m_41784_().m_128379_("drinking", false);
			itemstack.m_41784_().m_128347_("drinkTime", 0);
		}
	}
}
