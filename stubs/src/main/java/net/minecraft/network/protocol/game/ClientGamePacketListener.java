// Stand-in for Minecraft's ClientGamePacketListener: only a type argument here.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
