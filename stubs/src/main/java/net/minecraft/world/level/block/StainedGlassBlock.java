// Stand-in for Minecraft's StainedGlassBlock: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class StainedGlassBlock extends GlassBlock {
	public StainedGlassBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
