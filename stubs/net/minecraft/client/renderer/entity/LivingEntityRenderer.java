// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

import java.util.*;

public class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> implements RenderLayerParent<T, M> {
	private final M model;
	private final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(M model) { this.model = model; }
	public M m_7200_() { return model; }
	public boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

	/**
	 * Only runs layers, with angles passed as 0; Minecraft's render also draws the model itself.
	 */
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		for (RenderLayer<T, M> layer : layers) {
			layer.m_6494_(poseStack, buffers, light, entity, 0, 0, partialTick, entity.f_19797_ + partialTick, 0, 0);
		}
	}
}
