// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public class EntityType<T extends Entity> {
	private final ResourceLocation id;

	public EntityType(String id) { this.id = new ResourceLocation(id); }
	/**
	 * Minecraft looks this up in a registry.
	 */
	public static ResourceLocation m_20613_(EntityType<?> type) { return type.id; }
}
