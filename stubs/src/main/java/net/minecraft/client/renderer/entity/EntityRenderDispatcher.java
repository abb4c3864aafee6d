// Stand-in for Minecraft's EntityRenderDispatcher: the renderers built per entity type, and drawing an entity with its renderer.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final EntityModelSet entityModels;
	private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	public EntityRenderDispatcher(EntityModelSet entityModels) {
		this.entityModels = entityModels;
	}

	/** Host: (re)builds every renderer from the registered providers, as a resource reload does. */
	public void reload() {
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(this, entityModels, new ModelManager()));
	}

	/** Host: the renderers, by entity type. */
	public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
		return renderers;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
	}

	/** Draws the entity at (x, y, z) relative to the camera with its renderer. */
	public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rotationYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		EntityRenderer<? super E> renderer = m_114382_(entity);
		if (renderer == null)
			throw new IllegalStateException("No renderer for " + entity.m_6095_());
		// This only moves to the position and calls the renderer; Minecraft also draws the shadow,
		// fire and hitboxes here.
		poseStack.m_85836_();
		poseStack.m_85837_(x, y, z);
		renderer.m_7392_(entity, rotationYaw, partialTick, poseStack, buffers, packedLight);
		poseStack.m_85849_();
	}
}
