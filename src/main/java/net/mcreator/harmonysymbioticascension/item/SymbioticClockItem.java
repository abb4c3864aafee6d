package net.mcreator.harmonysymbioticascension.item;

import net.mcreator.harmonysymbioticascension.procedures.SymbioticClockOnItemInventoryTickProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticClockPlayerFinishesUsingItemProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Non-stacking; while it is held in use the stack's "IsUsing" flag lets the inventory tick charge
 * it, and a full charge consumes it.
 */
public class SymbioticClockItem extends Item {
	public SymbioticClockItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Far longer than the 100 ticks of charge, so the charge finishes the clock first.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The use starts whatever super returned. "IsUsing" goes on the stack inside super's
		// result, which is the stack the inventory tick later sees.
		entity.m_6672_(hand);
		ar.m_19095_().m_41784_().m_128379_("IsUsing", true);
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// The procedure runs after super and gets the stack that was in use. The holder keeps the
		// stack super returned.
		SymbioticClockPlayerFinishesUsingItemProcedure.execute(world, entity, itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs every tick in any slot. "IsUsing" is what separates a charging tick from an idle
		// one.
		SymbioticClockOnItemInventoryTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// Letting go stops the charge; the charge already counted stays on the holder.
		itemstack.m_41784_().m_128379_("IsUsing", false);
	}
}
