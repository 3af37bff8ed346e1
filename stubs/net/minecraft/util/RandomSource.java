// Minecraft stand-in.
package net.minecraft.util;

import java.util.Random;

/**
 * Minecraft's RandomSource is an interface, not a Random subclass.
 */
public class RandomSource extends Random {
	public double m_188500_() { return nextDouble(); }
}
