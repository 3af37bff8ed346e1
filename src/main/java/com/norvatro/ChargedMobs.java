/*
 * Holds the mod's configuration, which init loads from chargedmobs.json in the platform config
 * directory, and answers whether a given entity type is listed for charging by matching its id
 * string.
 */
package com.norvatro;

import com.norvatro.config.ChargedMobsConfig;

import net.minecraft.world.entity.EntityType;

public class ChargedMobs {
	private static ChargedMobsConfig config;

	public static void init() {
		// Each call replaces the shared static config, so changes made through getConfig are lost
		// on the next init.
		config = ChargedMobsConfig.loadConfig(ChargedMobsPlatform.getConfigDirectory().resolve("chargedmobs.json").toFile());
	}

	public static ChargedMobsConfig getConfig() {
		return config;
	}

	public static boolean enabledCharged(EntityType<?> type) {
		// Compares the type's id string, such as minecraft:zombie, with the configured set. Before
		// init, config is null and this throws a NullPointerException.
		return config.ChargedMobs.contains(EntityType.m_20613_(type).toString());
	}
}
