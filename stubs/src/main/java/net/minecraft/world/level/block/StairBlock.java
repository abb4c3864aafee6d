// Stand-in for Minecraft's StairBlock: only what this mod calls.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.StairsShape;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StairBlock extends Block {
	public StairBlock(Supplier<BlockState> base, BlockBehaviour.Properties properties) {
		// The base state is ignored; Minecraft's StairBlock keeps it and defers some behaviour to
		// it.
		super(properties);
		m_49959_(m_49966_().m_61124_(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH).m_61124_(BlockStateProperties.HALF, Half.BOTTOM)
				.m_61124_(BlockStateProperties.STAIRS_SHAPE, StairsShape.STRAIGHT).m_61124_(BlockStateProperties.WATERLOGGED, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.HALF, BlockStateProperties.STAIRS_SHAPE, BlockStateProperties.WATERLOGGED);
	}

	/** A half slab plus a step on the facing side. */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// The shape property is not read, so inner and outer corners get the straight shape,
		// unlike Minecraft.
		boolean top = state.m_61143_(BlockStateProperties.HALF) == Half.TOP;
		Direction f = state.m_61143_(BlockStateProperties.HORIZONTAL_FACING);
		double y0 = top ? 0 : 0.5, y1 = top ? 0.5 : 1;
		double x0 = f == Direction.EAST ? 0.5 : 0, x1 = f == Direction.WEST ? 0.5 : 1;
		double z0 = f == Direction.SOUTH ? 0.5 : 0, z1 = f == Direction.NORTH ? 0.5 : 1;
		return Shapes.m_83110_(top ? Shapes.m_83048_(0, 0.5, 0, 1, 1, 1) : Shapes.m_83048_(0, 0, 0, 1, 0.5, 1), Shapes.m_83048_(x0, y0, z0, x1, y1, z1));
	}
}
