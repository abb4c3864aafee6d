/*
 * Item built with m_41503_(4720), m_41486_ and uncommon rarity, whose use behaviour is driven by
 * values in the stack's tag and by four procedures. Right-clicking starts use on the hand and runs
 * the right-click procedure. The stopped-using procedure runs from both m_5922_ and m_5551_. Each
 * inventory tick runs the tick procedure, and dropping runs the drop procedure. m_6164_ reads the
 * tag's swing and blocking numbers, so the animation follows whatever those keys hold at the time.
 */
package net.mcreator.harmonysymbioticascension.item;

import java.util.List;

import net.mcreator.harmonysymbioticascension.procedures.SymbioticShieldItemInInventoryTickProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticShieldItemIsDroppedByPlayerProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticShieldOnPlayerStoppedUsingProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticShieldRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class SymbioticShieldItem extends Item {
	public SymbioticShieldItem() {
		super(new Item.Properties().m_41503_(4720).m_41486_().m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// swing is checked first and wins: any value above 1, such as 2, gives BOW even when
		// blocking is 1. Only when swing is at most 1 does blocking equal to exactly 1 give BLOCK.
		// Any other value, such as 0 or 2, falls through to NONE.
		if (itemstack.m_41784_().m_128459_("swing") - 1 > 0)
			return UseAnim.BOW;
		if (itemstack.m_41784_().m_128459_("blocking") == 1)
			return UseAnim.BLOCK;
		return UseAnim.NONE;
	}

	@Override
	public int m_6473_() {
		return 4;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// The constant is the same for every stack, so the length of a use never depends on tag
		// data.
		return 128000;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Keys are added in the order description_0, description_1, description_3, description_2,
		// and the list keeps that order.
		list.add(Component.m_237115_("item.harmony_symbiotic_ascension.symbiotic_shield.description_0"));
		list.add(Component.m_237115_("item.harmony_symbiotic_ascension.symbiotic_shield.description_1"));
		list.add(Component.m_237115_("item.harmony_symbiotic_ascension.symbiotic_shield.description_3"));
		list.add(Component.m_237115_("item.harmony_symbiotic_ascension.symbiotic_shield.description_2"));

	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// super runs before m_6672_(hand), and the procedure receives the stack held in ar. ar is
		// returned as the superclass built it, whatever m_6672_ or the procedure do.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		entity.m_6672_(hand);
		SymbioticShieldRightclickedProcedure.execute(entity, (ar.m_19095_()));
		return ar;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		SymbioticShieldOnPlayerStoppedUsingProcedure.execute(world, entity, itemstack);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs on every call, after the superclass tick, with the holder and the stack. Per-tick
		// work in the procedure repeats for as long as the stack stays in the inventory.
		SymbioticShieldItemInInventoryTickProcedure.execute(entity, itemstack);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		// Always returns true whatever the procedure does. The procedure receives only the stack,
		// not the player.
		SymbioticShieldItemIsDroppedByPlayerProcedure.execute(itemstack);
		return true;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		// No super call here. It runs the same procedure as m_5922_, so both ways a use can end
		// share one handler, and that handler must cope with being reached from either path.
		SymbioticShieldOnPlayerStoppedUsingProcedure.execute(world, entity, itemstack);
	}
}
