// Minecraft stand-in.
package net.minecraft.resources;

public class ResourceLocation {
	private final String id;

	/**
	 * No character check; Minecraft throws on invalid ids.
	 */
	public ResourceLocation(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }
	public String toString() { return id; }
}
