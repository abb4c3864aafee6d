/*
 * Plain food item whose behaviour lies wholly in its properties, with food values 8 and 0.8f
 * against the raw meat's 3 and 0.3f.
 */
package net.mcreator.harmonysymbioticascension.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Cooked symbiont meat: as filling as a steak.
 */
public class CookedSymbiontMeatItem extends Item {
	public CookedSymbiontMeatItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(8).m_38758_(0.8f).m_38757_().m_38767_()));
	}
}
