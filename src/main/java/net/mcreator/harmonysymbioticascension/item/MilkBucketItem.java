package net.mcreator.harmonysymbioticascension.item;

import net.mcreator.harmonysymbioticascension.procedures.MilkBucketItemInInventoryTickProcedure;
import net.mcreator.harmonysymbioticascension.procedures.MilkBucketOnPlayerStoppedUsingProcedure;
import net.mcreator.harmonysymbioticascension.procedures.MilkBucketRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Not the vanilla milk bucket: it cures nothing and leaves no bucket. The drink itself is counted
 * by the procedures in the stack's "drinking" and "drinkTime" values.
 */
public class MilkBucketItem extends Item {
	public MilkBucketItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// Longer than the 40 ticks the drink takes, so the drink ends it, not the use time.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Super runs first. Its result carries the stack the procedure reads, and that same result
		// is returned.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// The use starts whatever super decided, so the drink pose plays on every right-click.
		entity.m_6672_(hand);
		MilkBucketRightclickedProcedure.execute(world, (ar.m_19095_()));
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs each tick for the stack in any slot, not only while it is being drunk.
		MilkBucketItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// There is no super call. Releasing early is handled only by the procedure, which gets the
		// stack, not the drinker.
		MilkBucketOnPlayerStoppedUsingProcedure.execute(world, itemstack);
	}
}
