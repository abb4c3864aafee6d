// Stand-in for Minecraft's DifficultyInstance: only what this mod calls.
package net.minecraft.world;

/**
 * Holds nothing; vanilla's carries the difficulty and its effective value.
 */
public class DifficultyInstance {
}
