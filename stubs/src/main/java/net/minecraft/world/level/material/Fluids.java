// Stand-in for Minecraft's Fluids: only what this mod calls.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid(new ResourceLocation("minecraft:empty"), true);
	public static final Fluid f_76193_ = new Fluid(new ResourceLocation("minecraft:water"), false);
	public static final Fluid EMPTY = f_76191_;
	public static final Fluid WATER = f_76193_;
}
