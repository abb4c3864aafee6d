/*
 * Breaks a connected run of fence and wall blocks and lets the blocks resting on it collapse. A
 * depth-first walk over the six face neighbours turns every tagged block reachable through other
 * tagged blocks into air, sharing one visited set so each position is read once per call. Above
 * each removed block, a solid non-fence block starts a breadth-first pass, limited to Manhattan
 * distance 4 from that fence, which turns blocks with weak or empty support into falling blocks.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FenceRemoverProcedure {
    /**
     * Manhattan radius, in blocks, of the collapse pass around each removed fence.
     */
    private static final int MAX_DISTANCE = 4;

    public static void removeConnectedFences(LevelAccessor world, BlockPos pos) {
        Set<BlockPos> visited = new HashSet<>();
        removeRecursive(world, pos, visited);
    }

    private static void removeRecursive(LevelAccessor world, BlockPos pos, Set<BlockPos> visited) {
        // Non-fence positions are also recorded as visited, so a block bordering several fences is
        // read only once.
        if (visited.contains(pos)) return;
        visited.add(pos);

        BlockState state = world.m_8055_(pos);
        if (!state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:fences_and_walls")))) return;

        // Reemplazar con aire
        world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);

        // Si hay bloque arriba, lo hacemos caer junto con sus adyacentes
        BlockPos above = pos.m_7494_();
        // The fence is already air at this point, so the block that starts the collapse sees air
        // beneath it and falls.
        BlockState aboveState = world.m_8055_(above);
        if (!aboveState.m_60795_() && !aboveState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:fences_and_walls")))) {
            makeFallingConnected(world, above, pos, 0);
        }

        // Propagación normal
        for (BlockPos neighbor : new BlockPos[]{
                pos.m_122012_(),
                pos.m_122019_(),
                pos.m_122029_(),
                pos.m_122024_(),
                pos.m_7494_(),
                pos.m_7495_()
        }) {
            // Recursion depth grows with the length of the connected fence run.
            removeRecursive(world, neighbor, visited);
        }
    }

    private static void makeFallingConnected(LevelAccessor world, BlockPos startPos, BlockPos origin, int depth) {
        if (depth > MAX_DISTANCE) return;

        Set<BlockPos> processed = new HashSet<>();
        Queue<BlockPos> toCheck = new LinkedList<>();
        toCheck.add(startPos);

        while (!toCheck.isEmpty()) {
            BlockPos pos = toCheck.poll();
            if (processed.contains(pos)) continue;
            processed.add(pos);

            // For example, origin (0, 64, 0) and (2, 66, 1) are 5 apart, so that block is left in
            // place.
            if (pos.m_123333_(origin) > MAX_DISTANCE) continue;

            BlockState state = world.m_8055_(pos);
            if (state.m_60795_() || state.m_204336_(BlockTags.create(new ResourceLocation("minecraft:fences_and_walls")))) continue;

            // Si abajo hay aire, tierra, plantas o nieve, el bloque cae
            BlockPos below = pos.m_7495_();
            // Falling blocks are replaced with air as soon as they are found, so a block stacked
            // on top that is polled later sees air below and falls as well.
            BlockState belowState = world.m_8055_(below);
            if (canFallOn(belowState)) {
                spawnFallingBlock(world, pos, state);
            }

            // Propagación lateral y vertical
            for (BlockPos neighbor : new BlockPos[]{
                    pos.m_122012_(),
                    pos.m_122019_(),
                    pos.m_122029_(),
                    pos.m_122024_(),
                    pos.m_7494_(),
                    pos.m_7495_()
            }) {
                if (neighbor.m_123333_(origin) > MAX_DISTANCE) continue;
                BlockState nState = world.m_8055_(neighbor);
                // Each solid, non-fence neighbour in range is queued; duplicates are filtered out
                // by the processed set when they are polled.
                if (!nState.m_60795_() && !nState.m_204336_(BlockTags.create(new ResourceLocation("minecraft:fences_and_walls")))) {
                    toCheck.add(neighbor);
                }
            }
        }
    }

    /**
     * Support counts as weak when it is air, carries one of the listed vanilla tags, is one of the
     * listed vanilla blocks, or has the harmony:symbiontic_plants tag.
     */
    private static boolean canFallOn(BlockState belowState) {
        return belowState.m_60795_()
                || belowState.m_204336_(BlockTags.f_13041_)
                || belowState.m_204336_(BlockTags.f_278394_)
                || belowState.m_204336_(BlockTags.f_13073_)
                || belowState.m_204336_(BlockTags.f_13104_)
                || belowState.m_204336_(BlockTags.f_13057_)
                || belowState.m_60713_(Blocks.f_50125_)
                || belowState.m_60713_(Blocks.f_50359_)
                || belowState.m_60713_(Blocks.f_50034_)
                || belowState.m_60713_(Blocks.f_50035_)
                || belowState.m_60713_(Blocks.f_50360_)
                || belowState.m_204336_(BlockTags.create(new ResourceLocation("harmony:symbiontic_plants")));
    }

    private static void spawnFallingBlock(LevelAccessor world, BlockPos pos, BlockState state) {
        // On a non-server level nothing spawns and the block stays where it is.
        if (world instanceof ServerLevel serverLevel) {
            FallingBlockEntity.m_201971_(
                    serverLevel,
                    pos,
                    state
            );
            // Flag 3 updates neighbouring blocks and sends the change to clients.
            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        }
    }
}
