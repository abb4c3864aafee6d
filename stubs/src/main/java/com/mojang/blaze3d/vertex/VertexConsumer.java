// Stand-in for Minecraft's VertexConsumer: only what this mod calls; the stand-in draws whole parts, not vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** Host: one part of a model drawn with this pose, light, overlay and colour. */
	void draw(String part, PoseStack.Pose pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
