/*
 * Draws an extra swirl layer over a living entity's model when the entity, cast to PowerableMob,
 * reports m_7090_ as true. The layer takes its model from the parent renderer once at
 * construction. On each render call it animates that model for the entity, scrolls the creeper
 * armor texture by the entity's age and draws it. The three protected getters are where a subclass
 * can override the offset, texture and model.
 */
package com.norvatro.client.render.entity.feature;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PowerableMob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ChargedFeatureRenderer extends RenderLayer<LivingEntity, EntityModel<LivingEntity>> {
	private final EntityModel<LivingEntity> model;
	private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/creeper/creeper_armor.png");

	public ChargedFeatureRenderer(RenderLayerParent<LivingEntity, EntityModel<LivingEntity>> context) {
		super(context);
		// Captured once, so every frame reuses this instance through getEnergySwirlModel instead
		// of asking the parent again.
		this.model = context.m_7200_();
	}

	public void m_6494_(PoseStack matrices, MultiBufferSource vertexConsumers, int light, LivingEntity entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		// The cast holds for any LivingEntity because LivingEntityMixin adds PowerableMob to that
		// class; when the check is false the layer draws nothing.
		if (((PowerableMob) entity).m_7090_()) {
			// Adding the partial tick to the entity's f_19797_ value makes the scroll move
			// smoothly between whole ticks.
			float age = entity.f_19797_ + tickDelta;
			EntityModel<LivingEntity> entityModel = this.getEnergySwirlModel();
			entityModel.m_6839_(entity, limbAngle, limbDistance, tickDelta);
			this.m_117386_().m_102624_(entityModel);
			// Both texture offsets are age times 0.01 wrapped with % 1.0F: age 250.5 gives 2.505,
			// so each offset is about 0.505. For non-negative age they stay in [0, 1). Only the
			// first offset goes through getEnergySwirlX.
			VertexConsumer vertexConsumer = vertexConsumers.m_6299_(RenderType.m_110436_(this.getEnergySwirlTexture(), this.getEnergySwirlX(age) % 1.0F, age * 0.01F % 1.0F));
			entityModel.m_6973_(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
			entityModel.m_7695_(matrices, vertexConsumer, light, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, 1.0F);
		}
	}

	/**
	 * A subclass can change the first offset's speed here; the default of 0.01 per unit of age
	 * completes one texture cycle every 100 units.
	 */
	protected float getEnergySwirlX(float partialAge) {
		return partialAge * 0.01F;
	}

	protected ResourceLocation getEnergySwirlTexture() {
		return SKIN;
	}

	protected EntityModel<LivingEntity> getEnergySwirlModel() {
		return this.model;
	}
}
