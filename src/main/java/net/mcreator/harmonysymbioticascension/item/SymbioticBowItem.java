package net.mcreator.harmonysymbioticascension.item;

import net.mcreator.harmonysymbioticascension.procedures.SymbioticBowItemInInventoryTickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A vanilla bow whose draw is counted in the holder's persistent data: "bowLoading" while drawn,
 * "bowCharge" up to the stack's "bowMaxCharge", and the zoom in "BowFovChanger".
 */
public class SymbioticBowItem extends BowItem {
	public SymbioticBowItem() {
		super(new Item.Properties().m_41503_(1600).m_41486_());
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Runs on both sides, as the FOV handler reads the client player's data. The maximum is
		// the 50 the property provider falls back to, and each draw zooms from nothing.
		ar.m_19095_().m_41784_().m_128347_("bowMaxCharge", 50);
		// The draw state lives on the holder, not on this stack. Two such bows share one
		// "bowLoading", "bowCharge" and zoom.
		entity.getPersistentData().m_128379_("bowLoading", true);
		entity.getPersistentData().m_128350_("BowFovChanger", 0);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs each tick for the bow in any slot, drawn or not.
		SymbioticBowItemInInventoryTickProcedure.execute(entity, itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// The vanilla shot comes first; then the draw is over and the zoom goes back.
		super.m_5551_(itemstack, world, entity, time);
		// Cleared after every release, so the next draw charges and zooms from zero rather than
		// from this draw's values.
		entity.getPersistentData().m_128379_("bowLoading", false);
		entity.getPersistentData().m_128347_("bowCharge", 0);
		entity.getPersistentData().m_128350_("BowFovChanger", 0);
	}
}
