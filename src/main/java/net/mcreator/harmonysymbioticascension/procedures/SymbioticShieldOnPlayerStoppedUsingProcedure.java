package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SymbioticShieldOnPlayerStoppedUsingProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// With no entity nothing is cleared here. The inventory tick drops the flags once the
		// shield is no longer in use.
		if (entity == null)
			return;
		// Lowering the shield ends the block and any swing still shown.
		itemstack.m_41784_().m_128347_("blocking", 0);
		itemstack.m_41784_().m_128347_("swing", 0);
	}
}
