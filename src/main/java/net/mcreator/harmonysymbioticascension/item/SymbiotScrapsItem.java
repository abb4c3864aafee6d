/*
 * A plain item with no behaviour of its own, set up through m_41487_(64) and common rarity.
 */
package net.mcreator.harmonysymbioticascension.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SymbiotScrapsItem extends Item {
	public SymbiotScrapsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
