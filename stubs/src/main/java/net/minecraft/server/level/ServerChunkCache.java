// Stand-in for Minecraft's ServerChunkCache: only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
	private final ChunkGenerator generator = new ChunkGenerator();

	/**
	 * One generator made here, not the dimension's configured one as in vanilla.
	 */
	public ChunkGenerator m_8481_() {
		return generator;
	}
}
