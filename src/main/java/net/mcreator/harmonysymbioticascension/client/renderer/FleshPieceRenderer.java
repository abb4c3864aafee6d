/*
 * Renders a flesh piece whose model, texture and size all come from a LootElement parsed from the
 * entity's DATA_LootElement string. Each frame the render method parses that string and builds the
 * model for its id. It then swaps that model into the inherited model field before the base class
 * draws. The scale and texture hooks parse the same string again on their own.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.harmonysymbioticascension.LootElement;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece1;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece2;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece3;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece4;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece5;
import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FleshPieceRenderer extends MobRenderer<FleshPieceEntity, EntityModel<FleshPieceEntity>> {
	private final Map<Integer, EntityModel<FleshPieceEntity>> MODEL_CACHE = new HashMap<>();

	public FleshPieceRenderer(EntityRendererProvider.Context context) {
		// ModelFleshPiece1 is only the model present at construction; render replaces it before
		// every draw.
		super(context, new ModelFleshPiece1<FleshPieceEntity>(context.m_174023_(ModelFleshPiece1.LAYER_LOCATION)), 0f);
	}

	@Override
	public void m_7392_(FleshPieceEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {

		// If the string is missing, it cannot be parsed, or the model id is unknown, the method
		// returns before super.m_7392_. In those cases nothing is drawn for this entity in this
		// frame.
		String data = entity.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement);
		if (data == null)
			return;

		LootElement loot = LootElement.fromString(data);
		if (loot == null)
			return;

		int modelId = loot.model();
		EntityModel<FleshPieceEntity> model = getModel(modelId);
		if (model == null)
			return;

		// Swap in the model chosen by the loot data before rendering
		this.f_115290_ = model;
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
	}

	/**
	 * Builds a new model on every call, baked from the client's model set for the chosen layer.
	 * For example, id 3 gives a ModelFleshPiece3, while ids outside 1 to 5, such as 0 or 6, give
	 * null.
	 */
	private EntityModel<FleshPieceEntity> getModel(int id) {
		final EntityModelSet models = Minecraft.m_91087_().m_167973_();

		return switch (id) {
		case 1 -> new ModelFleshPiece1<>(models.m_171103_(ModelFleshPiece1.LAYER_LOCATION));
		case 2 -> new ModelFleshPiece2<>(models.m_171103_(ModelFleshPiece2.LAYER_LOCATION));
		case 3 -> new ModelFleshPiece3<>(models.m_171103_(ModelFleshPiece3.LAYER_LOCATION));
		case 4 -> new ModelFleshPiece4<>(models.m_171103_(ModelFleshPiece4.LAYER_LOCATION));
		case 5 -> new ModelFleshPiece5<>(models.m_171103_(ModelFleshPiece5.LAYER_LOCATION));
		default -> null;
		};
	}

	@Override
	protected void m_7546_(FleshPieceEntity entity, PoseStack poseStack, float f) {
		String data = entity.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement);
		LootElement loot = LootElement.fromString(data);
		// Without loot data no scaling is applied, so the model keeps its baked size.
		if (loot == null)
			return;
		// The size value is used as-is on all three axes. A size of 0.5 draws the piece at half
		// size.
		float scale = loot.size();
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(FleshPieceEntity entity) {
		String data = entity.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement);
		LootElement loot = LootElement.fromString(data);
		// If no loot data can be parsed, the texture falls back to texture_flesh_piece1.png.
		if (loot == null) {
			return new ResourceLocation("harmony_symbiotic_ascension:textures/entities/texture_flesh_piece1.png");
		}
		int texture = loot.texture();
		// The texture number is placed straight into the file name, so texture 4 gives
		// texture_flesh_piece4.png.
		return new ResourceLocation("harmony_symbiotic_ascension:textures/entities/texture_flesh_piece" + texture + ".png");
	}
}
