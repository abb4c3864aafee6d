// Stand-in for Minecraft's BlockTags: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> f_13035_ = m("leaves");
	public static final TagKey<Block> f_13036_ = m("trapdoors");
	public static final TagKey<Block> f_13041_ = m("flowers");
	public static final TagKey<Block> f_13055_ = m("fence_gates");
	public static final TagKey<Block> f_13057_ = m("mushroom_grow_block");
	public static final TagKey<Block> f_13073_ = m("crops");
	public static final TagKey<Block> f_13103_ = m("doors");
	public static final TagKey<Block> f_13104_ = m("saplings");
	public static final TagKey<Block> f_13106_ = m("logs");
	public static final TagKey<Block> f_278394_ = m("replaceable");
	public static final TagKey<Block> DOORS = f_13103_;
	public static final TagKey<Block> TRAPDOORS = f_13036_;

	public static TagKey<Block> create(ResourceLocation id) {
		return TagKey.m_203882_(Registries.BLOCK, id);
	}

	private static TagKey<Block> m(String path) {
		return create(new ResourceLocation("minecraft", path));
	}
}
