// Stand-in for Minecraft's ModelManager: only what this mod calls (armour layers take it; nothing of it is read).
package net.minecraft.client.resources.model;

public class ModelManager {
}
