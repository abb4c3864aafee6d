// Stand-in for Minecraft's Packet: only a return type here; nothing is sent.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
