// Minecraft stand-in.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.world.entity.Entity;

public class EntityModel<T extends Entity> {
	public void m_6839_(T entity, float limbAngle, float limbDistance, float partialTick) {}
	public void m_102624_(EntityModel<T> model) {}
	public void m_6973_(T entity, float limbAngle, float limbDistance, float age, float headYaw, float headPitch) {}
	/**
	 * Empty body here; in Minecraft this model draw method is abstract.
	 */
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {}
}
