// Stand-in for Minecraft's Fluid: only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluid {
	private final ResourceLocation id;
	private final FluidState state;

	public Fluid(ResourceLocation id, boolean empty) {
		this.id = id;
		this.state = new FluidState(this, empty);
	}

	public FluidState m_76145_() {
		return state;
	}

	public ResourceLocation id() {
		return id;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
