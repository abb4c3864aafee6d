// Stand-in for Minecraft's InteractionResult: only what this mod calls.
package net.minecraft.world;

/**
 * No CONSUME_PARTIAL, which vanilla has.
 */
public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
