/*
 * Adds nothing to its parent: the constructor hands the block and item properties straight to the
 * standard block item.
 */
package net.mcreator.harmonysymbioticascension.block.display;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The item that places the little hole.
 */
public class LittleHoleDisplayItem extends BlockItem {
	public LittleHoleDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}
}
