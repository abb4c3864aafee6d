// Stand-in for Minecraft's Abilities: only what this mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
	/** invulnerable, flying, mayfly, instabuild (creative: no wear, no item use-up), mayBuild */
	public boolean f_35934_, f_35935_, f_35936_, f_35937_, f_35938_ = true;
}
