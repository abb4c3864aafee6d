/*
 * Draws a second, translucent pass of the entity's model with an extra texture, whose alpha and
 * light level rise with the entity's synced attack cooldown. Each render call reads that value,
 * maps it onto an easing curve, multiplies it by a time-based pulse, and turns the result into
 * both an alpha and a block-light level. The pass goes through the parent renderer's reRender with
 * the default baked model, so the model, render type, buffer and light passed into render are not
 * used.
 */
package net.mcreator.harmonysymbioticascension.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class PrimordialSilentLayer extends GeoRenderLayer<PrimordialSilentEntity> {

    /**
     * Texture bound by the render type built at the start of render; the path is relative to the
     * mod namespace's assets.
     */
    private static final ResourceLocation LAYER = new ResourceLocation("harmony_symbiotic_ascension",
            "textures/entities/texture_primordial_silent_light.png");

    public PrimordialSilentLayer(GeoRenderer<PrimordialSilentEntity> entityRenderer) {
        super(entityRenderer);
    }

    @Override
    public void render(PoseStack poseStack, PrimordialSilentEntity animatable,
                       BakedGeoModel bakedModel, RenderType renderType,
                       MultiBufferSource bufferSource, VertexConsumer buffer,
                       float partialTick, int packedLight, int packedOverlay) {

        // 1. Настраиваем тип рендера для подсветки
        RenderType softGlow = RenderType.m_110473_(LAYER);

        // 2. Получаем значение кулдауна атаки из существа
        int cooldown = animatable.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCooldown);
        cooldown = Mth.m_14045_(cooldown, 0, 100);

        // 3. Вычисляем интенсивность свечения
        // Чем больше кулдаун, тем ярче свечение по квадратической формуле
        float progress = cooldown / 100.0f;
        // Example: a cooldown of 50 gives progress 0.5 and intensity 1 − 0.25 = 0.75, while 0
        // gives 0 and 100 gives 1, so brightness climbs fast at first and flattens near the top.
        float intensity = 1.0f - (1.0f - progress) * (1.0f - progress);

        // 4. Пульсация для живости
        float time = (animatable.f_19797_ + partialTick) * 0.15f;
        // The time value advances 0.15 per unit of f_19797_, and the partial tick keeps it moving
        // between frames; the factor is 0.9 plus a tenth of m_14031_ of that time.
        float pulse = 0.9f + Mth.m_14031_(time) * 0.1f;
        intensity *= pulse;

        // 5. Ограничиваем альфу
        // Максимальная альфа 0.75
        float alphaFloat = Mth.m_14036_(intensity * 0.75f, 0.0f, 0.75f);

        // 6. Вычисляем packedLight для яркости
        int blockLight = Mth.m_14143_(intensity * 15.0f);
        // Sky light stays 0, so the pass is lit only by the intensity-driven block light; an
        // intensity of 0.75 gives 11.25 before conversion to an int.
        int skyLight = 0;

        int packedLightToUse;
        try {
            // The fallback packs the same two values by shifting; block light 11 with sky light 0
            // gives 11 << 4 = 176.
            packedLightToUse = LightTexture.m_109885_(blockLight, skyLight);
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
            // Запасной вариант: упаковываем свет вручную
            packedLightToUse = (skyLight << 20) | (blockLight << 4);
        }

        // 7. Перерисовка модели со слоем свечения
        this.getRenderer().reRender(
                this.getDefaultBakedModel(animatable),
                poseStack,
                bufferSource,
                animatable,
                softGlow,
                bufferSource.m_6299_(softGlow),
                partialTick,
                packedLightToUse,  // packedLight для яркости
                OverlayTexture.f_118083_,  // без наложения
                1.0f,  // R
                1.0f,  // G
                1.0f,  // B
                alphaFloat  // Альфа на основе кулдауна
        );
    }
}
