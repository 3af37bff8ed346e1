// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	/**
	 * Always true and keeps nothing; Minecraft's adds the entity and can refuse it.
	 */
	public boolean m_7967_(Entity entity) { return true; }
}
