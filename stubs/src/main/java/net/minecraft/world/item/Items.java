// Stand-in for Minecraft's Items: only the vanilla items this mod names, registered under their minecraft ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
	/**
	 * Plain Items, not Minecraft's ArrowItem and CrossbowItem.
	 */
	public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
	public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
