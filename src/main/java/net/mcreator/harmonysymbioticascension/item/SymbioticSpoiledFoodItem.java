/*
 * Food item whose FoodProperties builder receives negative values, and whose m_8105_ returns 30
 * for every stack. When a use finishes, the superclass produces its result stack first.
 * SymbioticSpoiledFoodPlayerFinishesUsingItemProcedure then runs with only the entity, and the
 * superclass result is returned unchanged.
 */
package net.mcreator.harmonysymbioticascension.item;

import net.mcreator.harmonysymbioticascension.procedures.SymbioticSpoiledFoodPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SymbioticSpoiledFoodItem extends Item {
	public SymbioticSpoiledFoodItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(-5).m_38758_(-3f).m_38757_().m_38767_()));
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 30;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		SymbioticSpoiledFoodPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
