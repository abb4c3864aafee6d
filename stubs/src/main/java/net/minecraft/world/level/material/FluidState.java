// Stand-in for Minecraft's FluidState: only what this mod calls.
package net.minecraft.world.level.material;

public class FluidState {
	private final Fluid fluid;
	private final boolean empty;

	FluidState(Fluid fluid, boolean empty) {
		this.fluid = fluid;
		this.empty = empty;
	}

	public boolean m_76178_() {
		return empty;
	}

	public boolean m_192917_(Fluid f) {
		return fluid == f;
	}
}
