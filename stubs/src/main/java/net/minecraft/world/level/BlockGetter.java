// Stand-in for Minecraft's BlockGetter: block states per position and a block raycast.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Block lookups plus a raycast that steps cell by cell over block shapes.
 */
public interface BlockGetter {
	BlockState m_8055_(BlockPos pos);

	@Nullable
	BlockEntity m_7702_(BlockPos pos);

	default BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	default FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	/** clip: the first block (collision or outline shape, and fluids if asked) on the segment, or a miss at its end. */
	default BlockHitResult m_45547_(ClipContext ctx) {
		Vec3 from = ctx.m_45702_(), to = ctx.m_45693_();
		double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
		int x = (int) Math.floor(from.x), y = (int) Math.floor(from.y), z = (int) Math.floor(from.z);
		int ex = (int) Math.floor(to.x), ey = (int) Math.floor(to.y), ez = (int) Math.floor(to.z);
		int sx = (int) Math.signum(dx), sy = (int) Math.signum(dy), sz = (int) Math.signum(dz);
		double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx, tdy = sy == 0 ? Double.MAX_VALUE : sy / dy, tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
		double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1 - (from.x - x) : from.x - x);
		double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1 - (from.y - y) : from.y - y);
		double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1 - (from.z - z) : from.z - z);
		// After 1024 cells the walk gives up with a miss, and Minecraft's clip has no such cap.
		for (int steps = 0; steps < 1024; steps++) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState state = m_8055_(pos);
			VoxelShape shape = ctx.block() == ClipContext.Block.COLLIDER ? state.m_60812_(this, pos) : state.m_60808_(this, pos);
			// Any fluid stops the ray as a full block, even under SOURCE_ONLY, unlike Minecraft,
			// which uses the fluid's own shape and picks only sources there.
			if (ctx.fluid() != ClipContext.Fluid.NONE && !state.m_60819_().m_76178_())
				shape = Shapes.m_83110_(shape, Shapes.m_83144_());
			BlockHitResult hit = clipShape(from, dx, dy, dz, shape, pos);
			if (hit != null)
				return hit;
			if (x == ex && y == ey && z == ez)
				break;
			if (tx < ty && tx < tz) {
				x += sx;
				tx += tdx;
			} else if (ty < tz) {
				y += sy;
				ty += tdy;
			} else {
				z += sz;
				tz += tdz;
			}
		}
		Direction back = Math.abs(dx) >= Math.abs(dy) && Math.abs(dx) >= Math.abs(dz) ? (dx > 0 ? Direction.WEST : Direction.EAST)
				: Math.abs(dy) >= Math.abs(dz) ? (dy > 0 ? Direction.DOWN : Direction.UP) : (dz > 0 ? Direction.NORTH : Direction.SOUTH);
		return BlockHitResult.m_82426_(to, back, BlockPos.m_274446_(to));
	}

	/** The nearest entry of the segment from + t*(dx,dy,dz), t in [0,1], into the shape's boxes at pos. */
	@Nullable
	private static BlockHitResult clipShape(Vec3 from, double dx, double dy, double dz, VoxelShape shape, BlockPos pos) {
		double best = 2;
		Direction face = null;
		for (AABB b : shape.m_83299_()) {
			double[] min = { b.minX + pos.m_123341_(), b.minY + pos.m_123342_(), b.minZ + pos.m_123343_() };
			double[] max = { b.maxX + pos.m_123341_(), b.maxY + pos.m_123342_(), b.maxZ + pos.m_123343_() };
			double[] o = { from.x, from.y, from.z }, d = { dx, dy, dz };
			double t0 = 0, t1 = 1;
			int axis = -1;
			boolean ok = true;
			for (int i = 0; i < 3 && ok; i++) {
				if (d[i] == 0) {
					ok = o[i] >= min[i] && o[i] <= max[i];
					continue;
				}
				double a = (min[i] - o[i]) / d[i], c = (max[i] - o[i]) / d[i];
				double near = Math.min(a, c), far = Math.max(a, c);
				if (near > t0) {
					t0 = near;
					axis = i;
				}
				t1 = Math.min(t1, far);
				ok = t0 <= t1;
			}
			if (ok && t0 < best) {
				best = t0;
				// A start inside a box gives face UP here, not Minecraft's inside hit.
				face = axis == 0 ? (dx > 0 ? Direction.WEST : Direction.EAST) : axis == 1 ? (dy > 0 ? Direction.DOWN : Direction.UP)
						: axis == 2 ? (dz > 0 ? Direction.NORTH : Direction.SOUTH) : Direction.UP;
			}
		}
		return face == null ? null : new BlockHitResult(new Vec3(from.x + dx * best, from.y + dy * best, from.z + dz * best), face, pos, false);
	}
}
