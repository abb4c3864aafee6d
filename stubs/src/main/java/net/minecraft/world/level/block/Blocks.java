// Stand-in for Minecraft's Blocks: the vanilla blocks this mod names and the stand-in world uses, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = reg("air", new Block(p().air()));
	public static final Block AIR = f_50016_;
	public static final Block STONE = reg("stone", new Block(p().m_60913_(1.5f, 6).m_60999_()));
	public static final Block DIRT = reg("dirt", new Block(p().m_60978_(0.5f).m_60918_(SoundType.f_56740_)));
	public static final Block GRASS_BLOCK = reg("grass_block", new Block(p().m_60978_(0.6f).m_60918_(SoundType.f_56740_)));
	public static final Block BEDROCK = reg("bedrock", new Block(p().m_60913_(-1, 3600000)));
	public static final Block COBBLESTONE = reg("cobblestone", new Block(p().m_60913_(2, 6).m_60999_()));
	public static final Block MOSSY_COBBLESTONE = reg("mossy_cobblestone", new Block(p().m_60913_(2, 6).m_60999_()));
	public static final Block STONE_BRICKS = reg("stone_bricks", new Block(p().m_60913_(1.5f, 6).m_60999_()));
	public static final Block MOSS_BLOCK = reg("moss_block", new Block(p().m_60978_(0.1f)));
	public static final Block OAK_PLANKS = reg("oak_planks", new Block(wood(2, 3)));
	public static final Block OAK_LOG = reg("oak_log", new RotatedPillarBlock(wood(2, 2)));
	public static final Block OAK_WOOD = reg("oak_wood", new RotatedPillarBlock(wood(2, 2)));
	public static final Block OAK_STAIRS = reg("oak_stairs", new StairBlock(() -> OAK_PLANKS.m_49966_(), wood(2, 3)));
	public static final Block OAK_SLAB = reg("oak_slab", new SlabBlock(wood(2, 3)));
	public static final Block COBBLESTONE_STAIRS = reg("cobblestone_stairs", new StairBlock(() -> COBBLESTONE.m_49966_(), p().m_60913_(2, 6).m_60999_()));
	public static final Block COBBLESTONE_SLAB = reg("cobblestone_slab", new SlabBlock(p().m_60913_(2, 6).m_60999_()));
	public static final Block STONE_STAIRS = reg("stone_stairs", new StairBlock(() -> STONE.m_49966_(), p().m_60913_(1.5f, 6).m_60999_()));
	public static final Block STONE_SLAB = reg("stone_slab", new SlabBlock(p().m_60913_(2, 6).m_60999_()));
	public static final Block STONE_BRICK_STAIRS = reg("stone_brick_stairs", new StairBlock(() -> STONE_BRICKS.m_49966_(), p().m_60913_(1.5f, 6).m_60999_()));
	public static final Block STONE_BRICK_SLAB = reg("stone_brick_slab", new SlabBlock(p().m_60913_(2, 6).m_60999_()));
	public static final Block COAL_ORE = reg("coal_ore", new Block(p().m_60913_(3, 3).m_60999_()));
	public static final Block IRON_ORE = reg("iron_ore", new Block(p().m_60913_(3, 3).m_60999_()));
	public static final Block OAK_LEAVES = reg("oak_leaves", new LeavesBlock(p().m_60978_(0.2f).m_60955_().m_60918_(SoundType.f_56740_)));
	public static final Block GLASS = reg("glass", new GlassBlock(p().m_60978_(0.3f).m_60955_()));
	public static final Block OAK_DOOR = reg("oak_door", new DoorBlock(wood(3, 3).m_60955_()));
	/**
	 * This is a plain Block, unlike vanilla's fence, so it has no connection states and never
	 * joins its neighbours.
	 */
	public static final Block OAK_FENCE = reg("oak_fence", new Block(wood(2, 3).m_60955_()));
	public static final Block WATER = reg("water", new LiquidBlock(Fluids.f_76193_, p().m_60910_().m_280574_().m_60913_(100, 100)));
	public static final Block f_50034_ = reg("grass", new BushBlock(plant()));
	public static final Block f_50035_ = reg("fern", new BushBlock(plant()));
	public static final Block f_50359_ = reg("tall_grass", new BushBlock(plant()));
	public static final Block f_50360_ = reg("large_fern", new BushBlock(plant()));
	public static final Block f_50685_ = reg("sweet_berry_bush", new BushBlock(p().m_60910_().m_60977_().m_60918_(SoundType.f_56740_)));
	public static final Block f_50081_ = reg("torch", new Block(p().m_60910_().m_60966_().m_60953_(s -> 14)) {
		@Override
		public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
			return level.m_8055_(pos.m_7495_()).m_280296_();
		}

		@Override
		public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
			return m_49796_(6, 0, 6, 10, 10, 10);
		}
	});
	public static final Block f_50083_ = reg("fire", new Block(p().m_60910_().m_280574_().m_60966_().m_60953_(s -> 15)));
	/**
	 * Unlike vanilla snow, this has no layers property, so the shape is always the one-layer slab
	 * two sixteenths high.
	 */
	public static final Block f_50125_ = reg("snow", new Block(p().m_60910_().m_280574_().m_60978_(0.1f)) {
		@Override
		public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
			return m_49796_(0, 0, 0, 16, 2, 16);
		}
	});
	/**
	 * Apart from its shape this is a plain Block, so unlike vanilla cactus it neither hurts
	 * entities nor grows.
	 */
	public static final Block f_50128_ = reg("cactus", new Block(p().m_60978_(0.4f).m_60955_()) {
		@Override
		public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
			return m_49796_(1, 0, 1, 15, 16, 15);
		}
	});
	/**
	 * Light level 3 matches vanilla, but as a plain Block it does not hurt entities standing on
	 * it.
	 */
	public static final Block f_50450_ = reg("magma_block", new Block(p().m_60978_(0.5f).m_60999_().m_60953_(s -> 3)));
	public static final Block f_50683_ = reg("campfire", campfire(15));
	public static final Block f_50684_ = reg("soul_campfire", campfire(10));

	private static Properties p() {
		return Properties.m_284310_();
	}

	private static Properties wood(float hardness, float resistance) {
		return p().m_60913_(hardness, resistance).m_60918_(SoundType.f_56736_);
	}

	private static Properties plant() {
		return p().m_60910_().m_280574_().m_60966_().m_60918_(SoundType.f_56740_);
	}

	/**
	 * Unlike vanilla campfires, these have no lit or facing states, no block entity and no damage;
	 * the light level is fixed.
	 */
	private static Block campfire(int light) {
		return new Block(wood(2, 2).m_60955_().m_60953_(s -> light)) {
			@Override
			public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
				return m_49796_(0, 0, 0, 16, 7, 16);
			}
		};
	}

	private static Block reg(String name, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
		return block;
	}
}
