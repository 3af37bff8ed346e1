// Forge stand-in.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	CONFIGDIR;

	public Path get() {
		// Relative to the working directory; FML uses the game directory.
		Path dir = Path.of("config");
		dir.toFile().mkdirs();
		return dir;
	}
}
