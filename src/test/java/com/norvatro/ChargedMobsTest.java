/*
 * JUnit tests that run the mod through its real entry point against Minecraft-like classes. Before
 * each test the config file is deleted and ChargedMobsForge is constructed, so the shared static
 * config is rebuilt from defaults and earlier edits to it are gone. Tests then strike, save,
 * spawn, tick or render entities and check charging, attack damage, fire rate and the extra render
 * layer. Several tests edit the config object in place to switch cases.
 */
package com.norvatro;

import static org.junit.jupiter.api.Assertions.*;

import com.norvatro.forge.ChargedMobsForge;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.monster.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.file.*;
import java.util.*;

class ChargedMobsTest {
	/**
	 * The same file ChargedMobs.init resolves, since FMLPaths gives the config directory as the
	 * relative config folder.
	 */
	static final Path FILE = Path.of("config/chargedmobs.json");
	static final EntityType<LivingEntity> ZOMBIE = new EntityType<>("minecraft:zombie");
	/**
	 * JUnit builds a new test instance for each test, so each one gets a fresh level with raining
	 * false.
	 */
	final ServerLevel level = new ServerLevel();

	/**
	 * Counts m_6504_ calls so shotsIn200Ticks can read how many times the goal fired.
	 */
	class Archer extends Monster implements RangedAttackMob {
		int shots;
		Archer() { super(new EntityType<>("minecraft:skeleton"), level); }
		public void m_6504_(LivingEntity target, float power) { shots++; }
	}

	@BeforeEach
	void start() throws Exception {
		// Deleting first makes init write a fresh default file, which the first test reads.
		Files.deleteIfExists(FILE);
		new ChargedMobsForge();
	}

	/**
	 * Casts any entity to PowerableMob, so an entity whose class lacks that interface throws
	 * ClassCastException.
	 */
	static boolean charged(Entity entity) { return ((PowerableMob) entity).m_7090_(); }
	LivingEntity zombie() { return new LivingEntity(ZOMBIE, level); }

	<T extends LivingEntity> T struck(T entity) {
		entity.m_8038_(level, new LightningBolt());
		return entity;
	}

	@Test
	void startWritesDefaultsAndKeepsFileValues() throws Exception {
		assertTrue(Files.readString(FILE).contains("\"PoweredChange\": 0.05"));
		// The file now holds only MeleeDamageScale: reloading must take 3.0 from it and write the
		// missing keys back with defaults, such as RangedIntervalScale 0.5.
		Files.writeString(FILE, "{\"MeleeDamageScale\": 3.0}");
		new ChargedMobsForge();
		assertEquals(3.0, ChargedMobs.getConfig().MeleeDamageScale);
		assertTrue(Files.readString(FILE).contains("\"RangedIntervalScale\": 0.5"));
		// An empty file must not make loading throw; the test only needs the constructor to
		// finish.
		Files.writeString(FILE, "");
		new ChargedMobsForge();
	}

	@Test
	void lightningChargesListedTypes() {
		// Passing requires minecraft:zombie in the default list: unstruck is uncharged, struck is
		// charged.
		assertFalse(charged(zombie()));
		assertTrue(charged(struck(zombie())));
		// A struck cow that is not listed stays uncharged, yet listing it later makes the same cow
		// read as charged, so the test needs the list checked when the charge is read.
		LivingEntity cow = struck(new LivingEntity(new EntityType<>("minecraft:cow"), level));
		assertFalse(charged(cow));
		ChargedMobs.getConfig().ChargedMobs = Set.of("minecraft:cow");
		assertTrue(charged(cow));
	}

	@Test
	void chargeScalesOnlyAttackDamage() {
		// With default config a charged zombie's attack damage goes from base 2.0 to 4.0, another
		// attribute keeps its 0.7, and an uncharged zombie stays at 2.0.
		assertEquals(4.0, struck(zombie()).m_21133_(Attributes.f_22281_));
		assertEquals(0.7, struck(zombie()).m_21133_(new Attribute(0.7)));
		assertEquals(2.0, zombie().m_21133_(Attributes.f_22281_));
	}

	@Test
	void chargeSurvivesSaveAndLoad() {
		// CompoundTag's getter gives false for a missing key too, so this holds whether or not
		// powered is written.
		assertFalse(zombie().m_20240_(new CompoundTag()).m_128471_("powered"));
		LivingEntity loaded = zombie();
		// A fresh zombie loads a struck zombie's tag; the charge must come back from that tag
		// alone.
		loaded.m_20258_(struck(zombie()).m_20240_(new CompoundTag()));
		assertTrue(charged(loaded));
	}

	/**
	 * The tests reuse one zombie, so each spawn either overwrites the last roll's flag or keeps it
	 * when the hook returns early.
	 */
	boolean spawned(Entity entity) {
		level.m_7967_(entity);
		return charged(entity);
	}

	@Test
	void spawnRollsChargeInRain() {
		var config = ChargedMobs.getConfig();
		config.PoweredChange = 1;
		LivingEntity zombie = zombie();
		// Chance 1 but dry: the default rain requirement stops the roll, so the zombie stays
		// uncharged.
		assertFalse(spawned(zombie));
		level.raining = true;
		assertTrue(spawned(zombie));
		// Chance 0 in rain: the roll fails and writes false, clearing the previous spawn's charge.
		config.PoweredChange = 0;
		assertFalse(spawned(zombie));
		// Rain no longer needed, so a dry spawn with chance 1 charges.
		config.NaturallyChargedNeedRain = false;
		config.PoweredChange = 1;
		level.raining = false;
		assertTrue(spawned(zombie));
		// Natural charging off: the hook returns before rolling, so chance 0 cannot clear the
		// charge left by the previous spawn.
		config.NaturallyCharged = false;
		config.PoweredChange = 0;
		assertTrue(spawned(zombie));
		// A plain Entity is not living, so the hook skips it and the spawn still reports true.
		assertTrue(level.m_7967_(new Entity(ZOMBIE, level)));
	}

	int shotsIn200Ticks(Archer archer) {
		RangedBowAttackGoal<Archer> goal = new RangedBowAttackGoal<>(archer, 1.0, 20, 15.0F);
		goal.m_8056_();
		goal.m_8056_();
		// With interval 20, the uncharged goal first fires at tick 39 and then every 39 ticks: 39,
		// 78, 117, 156, 195, which is 5 shots.
		for (int i = 0; i < 200; i++) {
			goal.m_8037_();
		}
		return archer.shots;
	}

	@Test
	void chargedArcherShootsFaster() {
		assertEquals(5, shotsIn200Ticks(new Archer()));
		// A charged archer must fire twice as often in the same 200 ticks.
		assertEquals(10, shotsIn200Ticks(struck(new Archer())));
	}

	@Test
	void chargedEntityIsDrawnWithSwirl() {
		List<Object> drawn = new ArrayList<>();
		// The model records each color it is drawn with and the buffer source records each render
		// type asked for, so drawn shows only what layers do.
		LivingEntityRenderer<LivingEntity, EntityModel<LivingEntity>> renderer = new LivingEntityRenderer<>(new EntityModel<>() {
			public void m_7695_(PoseStack poses, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { drawn.add(List.of(red, green, blue, alpha)); }
		});
		MultiBufferSource buffers = type -> { drawn.add(type); return null; };
		LivingEntity zombie = zombie();
		// tickCount 50 plus partialTick 0.5 gives age 50.5, and the expected offsets u = v = 0.505
		// are 50.5 × 0.01.
		zombie.f_19797_ = 50;
		renderer.m_7392_(zombie, 0, 0.5F, null, buffers, 0);
		assertEquals(List.of(), drawn);
		renderer.m_7392_(struck(zombie), 0, 0.5F, null, buffers, 0);
		// Charged: one render type with the creeper armor texture, then a model draw in color 0.5,
		// 0.5, 0.5 with alpha 1.
		assertEquals("[RenderType[texture=minecraft:textures/entity/creeper/creeper_armor.png, u=0.505, v=0.505], [0.5, 0.5, 0.5, 1.0]]", drawn.toString());
	}
}
