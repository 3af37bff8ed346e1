/*
 * Gets the config directory by forwarding a static call to ChargedMobsPlatformImpl and returns its
 * result unchanged.
 */
package com.norvatro;

import com.norvatro.forge.ChargedMobsPlatformImpl;

import dev.architectury.injectables.annotations.ExpectPlatform;
import dev.architectury.injectables.annotations.ExpectPlatform$Transformed;

import java.nio.file.Path;

public class ChargedMobsPlatform {
    @ExpectPlatform
    @ExpectPlatform$Transformed
    public static Path getConfigDirectory() {
        return ChargedMobsPlatformImpl.getConfigDirectory();
    }
}
