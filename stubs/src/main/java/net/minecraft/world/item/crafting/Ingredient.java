// Stand-in for Minecraft's Ingredient: only what this mod calls (the mod only makes the empty one).
package net.minecraft.world.item.crafting;

public class Ingredient {
	private Ingredient() {
	}

	/** of(): the empty ingredient, matched by nothing. */
	public static Ingredient m_151265_() {
		return new Ingredient();
	}
}
