/*
 * Plain item type with no overrides, built with m_41487_(64) and common rarity.
 */
package net.mcreator.harmonysymbioticascension.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SymbiontScrapsItem extends Item {
	public SymbiontScrapsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
