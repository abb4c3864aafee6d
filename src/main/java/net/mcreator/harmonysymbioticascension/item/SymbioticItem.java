package net.mcreator.harmonysymbioticascension.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * The symbiotic armour set: one inline material shared by the four pieces, which are fire
 * resistant like the symbiotic tools. Arrays are indexed by slot: feet, legs, chest, head.
 */
public abstract class SymbioticItem extends ArmorItem {
	public SymbioticItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Each slot's base is multiplied by 37. The chestplate at index 2 gets 16 * 37 =
				// 592, and the helmet gets 11 * 37 = 407.
				return new int[] { 13, 15, 16, 11 }[type.m_266308_().m_20749_()] * 37;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Both arrays need four entries in feet, legs, chest, head order. A shorter array
				// throws for any slot it lacks.
				return new int[] { 3, 6, 8, 3 }[type.m_266308_().m_20749_()];
			}
		}, type, properties);
	}

	public static class Helmet extends SymbioticItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}
	}

	public static class Chestplate extends SymbioticItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
	}

	public static class Leggings extends SymbioticItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}
	}

	public static class Boots extends SymbioticItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}
	}
}
