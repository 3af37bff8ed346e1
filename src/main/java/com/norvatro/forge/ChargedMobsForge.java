/*
 * Forge entry point: constructing it loads the mod's configuration through ChargedMobs.init.
 */
package com.norvatro.forge;

import com.norvatro.ChargedMobs;

import net.minecraftforge.fml.common.Mod;

@Mod("chargedmobs")
public class ChargedMobsForge {
	public ChargedMobsForge() {
		ChargedMobs.init();
	}
}
