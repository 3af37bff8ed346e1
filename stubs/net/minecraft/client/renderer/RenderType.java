// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Only keeps its arguments; Minecraft's RenderType factories build render state.
 */
public record RenderType(ResourceLocation texture, float u, float v) {
	public static RenderType m_110436_(ResourceLocation texture, float u, float v) { return new RenderType(texture, u, v); }
}
