// Minecraft stand-in.
package net.minecraft.world.level;

public class Level {
	public boolean raining;

	/**
	 * Plain flag; Minecraft derives this from rain level.
	 */
	public boolean m_46471_() { return raining; }
}
