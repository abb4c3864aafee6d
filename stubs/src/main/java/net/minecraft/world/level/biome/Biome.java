// Stand-in for Minecraft's Biome: only what this mod calls.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;

public class Biome {
	private final ResourceLocation id;

	public Biome(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation id() {
		return id;
	}

	@Override
	public String toString() {
		return "Biome{" + id + "}";
	}
}
