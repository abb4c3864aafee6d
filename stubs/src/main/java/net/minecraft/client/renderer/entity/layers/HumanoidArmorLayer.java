// Stand-in for Minecraft's HumanoidArmorLayer: only what this mod calls; draws each worn armour piece on the inner or outer model.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel, outerModel;

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel, ModelManager modelManager) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlot slot : List.of(EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD)) {
			ItemStack stack = entity.m_6844_(slot);
			if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_40402_() != slot)
				continue;
			A model = slot == EquipmentSlot.LEGS ? innerModel : outerModel;
			m_117386_().m_102872_(model);
			List<ModelPart> parts = switch (slot) {
			case HEAD -> List.of(model.f_102808_, model.f_102809_);
			case CHEST -> List.of(model.f_102810_, model.f_102811_, model.f_102812_);
			case LEGS -> List.of(model.f_102810_, model.f_102813_, model.f_102814_);
			default -> List.of(model.f_102813_, model.f_102814_);
			};
			// The stand-in's armour material has no name, so the texture is named after the item.
			ResourceLocation id = ForgeRegistries.ITEMS.getKey(armor);
			// Minecraft draws armour in its armour cutout pass and adds dye tint, trims and
			// enchantment glint; here each piece is one untinted draw in the entity cutout pass,
			// and the model manager goes unused.
			VertexConsumer buffer = bufferSource.m_6299_(RenderType.m_110458_(new ResourceLocation(id.m_135827_(), "textures/models/armor/" + id.m_135815_() + ".png")));
			for (ModelPart part : parts)
				part.m_104306_(poseStack, buffer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		}
	}
}
