package net.mcreator.harmonysymbioticascension.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Loot material, not the vanilla ender pearl: it cannot be thrown. Stacks to 16 like the pearl.
 */
public class EnderpearlItem extends Item {
	/**
	 * Nothing is overridden, so using the item does only what a plain item does.
	 */
	public EnderpearlItem() {
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON));
	}
}
