// Stand-in for Minecraft's MultiBufferSource: only what this mod calls, with a host source that records what is drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	/** Host: keeps every part drawn, in order, with its pass, pose and colour. */
	class Recording implements MultiBufferSource {
		public final List<Draw> draws = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			return (part, pose, light, overlay, r, g, b, a) -> draws.add(new Draw(renderType, part, new Matrix4f(pose.m_252922_()), light, overlay, r, g, b, a));
		}
	}

	record Draw(RenderType renderType, String part, Matrix4f pose, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
