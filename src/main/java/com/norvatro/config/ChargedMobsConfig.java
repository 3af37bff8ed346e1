/*
 * Holds the mod's tunable settings as public fields and moves them to and from a pretty-printed
 * UTF-8 JSON file with Gson. loadConfig reads the file if it exists and falls back to defaults
 * when the file is absent or empty. It then always writes the loaded object back to the same file.
 */
package com.norvatro.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Set;

public class ChargedMobsConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Set.of gives an immutable default with unspecified iteration order, so the saved list order
	 * can differ between runs; a loaded file replaces it with the set Gson builds.
	 */
	public Set<String> ChargedMobs = Set.of(
		"minecraft:panda",
		"minecraft:zombie",
		"minecraft:witch",
		"minecraft:ravager",
		"minecraft:spider",
		"minecraft:bogged",
		"minecraft:cave_spider",
		"minecraft:zombie_villager",
		"minecraft:slime",
		"minecraft:drowned",
		"minecraft:stray",
		"minecraft:husk",
		"minecraft:skeleton",
		"minecraft:wolf",
		"minecraft:enderman"
	);
	/**
	 * Field names are written as-is as JSON keys, so renaming a field changes the file format and
	 * drops the old value on the next load and save.
	 */
	public double RangedIntervalScale = 0.5D;
	public double MeleeDamageScale = 2D;
	public boolean NaturallyCharged = true;
	public boolean NaturallyChargedNeedRain = true;
	public double PoweredChange = 0.05D;

	public static ChargedMobsConfig loadConfig(File file) {
		ChargedMobsConfig config;
		if (file.exists() && file.isFile()) {
			try (FileInputStream fileInputStream = new FileInputStream(file);
				 InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
				 BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
				// A missing key keeps its field default, because Gson fills an object made by the
				// no-argument constructor. An empty file makes fromJson return null, which is
				// replaced by a fresh default object. Malformed JSON raises Gson's unchecked
				// exception, which the IOException catch does not cover.
				config = Objects.requireNonNullElseGet(GSON.fromJson(bufferedReader, ChargedMobsConfig.class), ChargedMobsConfig::new);
			} catch (IOException e) {
				throw new RuntimeException("Failed to load config", e);
			}
		} else {
			config = new ChargedMobsConfig();
		}
		// Saving runs on both paths, so the file is created on first start and rewritten from the
		// loaded values after that.
		config.saveConfig(file);
		return config;
	}

	/**
	 * FileOutputStream truncates the file before Gson writes; a missing parent directory surfaces
	 * as the wrapped RuntimeException.
	 */
	public void saveConfig(File file) {
		try (FileOutputStream stream = new FileOutputStream(file);
			 Writer writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8)) {
			GSON.toJson(this, writer);
		} catch (IOException e) {
			throw new RuntimeException("Failed to load config", e);
		}

	}
}
