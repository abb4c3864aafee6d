/*
 * Plain item type with no overrides, built with m_41487_(1) and common rarity.
 */
package net.mcreator.harmonysymbioticascension.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HarmonyLogoItem extends Item {
	public HarmonyLogoItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
