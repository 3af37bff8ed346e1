/*
 * Gives Forge's config directory path from FMLPaths.CONFIGDIR.
 */
package com.norvatro.forge;

import net.minecraftforge.fml.loading.FMLPaths;

import java.nio.file.Path;

public class ChargedMobsPlatformImpl {
	public static Path getConfigDirectory() {
		return FMLPaths.CONFIGDIR.get();
	}
}
