// Stand-in for Minecraft's ClientLevel: only what this mod calls (particles and item properties are handed one; nothing of it is read).
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
