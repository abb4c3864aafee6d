package net.mcreator.harmonysymbioticascension.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Same inline tier as the symbiotic axe; its repair ingredient is empty, so no material can
 * repair the pickaxe on an anvil.
 */
public class SymbioticPickaxeItem extends PickaxeItem {
	public SymbioticPickaxeItem() {
		// The tier matches the hoe, shovel and sword. Only the 1 and -2.8f after it set the
		// pickaxe apart.
		super(new Tier() {
			public int m_6609_() {
				return 1600;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 7f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 7;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, -2.8f, new Item.Properties().m_41486_());
	}
}
