// Minecraft stand-in, the example.
package net.minecraft.server;

import com.norvatro.forge.ChargedMobsForge;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Main {
	/**
	 * Not Minecraft's server launcher: strikes, reloads and prints each argument's entity.
	 */
	public static void main(String[] args) {
		new ChargedMobsForge();
		ServerLevel level = new ServerLevel();
		for (String id : args) {
			LivingEntity entity = new LivingEntity(new EntityType<>(id), level);
			entity.m_8038_(level, new LightningBolt());
			LivingEntity loaded = new LivingEntity(entity.m_6095_(), level);
			loaded.m_20258_(entity.m_20240_(new CompoundTag()));
			System.out.printf("%s struck and reloaded: charged %b, attack damage %.1f%n", id, ((PowerableMob) loaded).m_7090_(), loaded.m_21133_(Attributes.f_22281_));
		}
	}
}
