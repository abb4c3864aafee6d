// Stand-in for Minecraft's LevelReader: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
	/** canSeeSky: no block above pos. */
	boolean m_46861_(BlockPos pos);

	/** getBrightness: sky light (15 less what the blocks above take) or block light (from nearby light sources). */
	int m_45517_(LightLayer layer, BlockPos pos);

	/** getMaxLocalRawBrightness: the larger of sky light (less the night's darkening) and block light. */
	int m_46803_(BlockPos pos);

	Holder<Biome> m_204166_(BlockPos pos);

	RegistryAccess m_9598_();

	default RegistryAccess registryAccess() {
		return m_9598_();
	}

	boolean m_46749_(BlockPos pos);

	int m_151558_();

	default int getMaxBuildHeight() {
		return m_151558_();
	}

	int m_141937_();

	default int getMinBuildHeight() {
		return m_141937_();
	}

	/** getHeight: the y just above the highest block that counts for the height map type. */
	int m_6924_(Heightmap.Types type, int x, int z);

	boolean m_45784_(Entity entity);

	boolean m_45756_(Entity entity, AABB box);

	default boolean m_45786_(Entity entity) {
		return m_45756_(entity, entity.m_20191_());
	}
}
