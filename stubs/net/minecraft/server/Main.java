// Minecraft stand-in, the example: loads the mod, then spawns, strikes and reloads each entity type in args in a raining level.
package net.minecraft.server;

import com.norvatro.forge.ChargedMobsForge;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Main {
	public static void main(String[] args) {
		new ChargedMobsForge();
		ServerLevel level = new ServerLevel();
		level.raining = true;
		for (String id : args) {
			LivingEntity entity = new LivingEntity(new EntityType<>(id), level);
			level.m_7967_(entity);
			boolean spawned = ((PowerableMob) entity).m_7090_();
			entity.m_8038_(level, new LightningBolt());
			LivingEntity loaded = new LivingEntity(entity.m_6095_(), level);
			loaded.m_20258_(entity.m_20240_(new CompoundTag()));
			System.out.printf("%s: charged at spawn %b, struck %b, attack damage %.1f, reloaded %b%n", id, spawned, ((PowerableMob) entity).m_7090_(), entity.m_21133_(Attributes.f_22281_), ((PowerableMob) loaded).m_7090_());
		}
	}
}
