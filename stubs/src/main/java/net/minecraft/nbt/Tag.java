// Stand-in for Minecraft's Tag: only what this mod and the host call.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
