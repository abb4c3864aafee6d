// Stand-in for Minecraft's TextureAtlasSprite: only what this mod calls; a named picture of an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
