/*
 * Hooks the end of the server level's spawnEntity and rolls a charge for each newly spawned living
 * entity when natural charging is enabled, with rain as an optional extra condition. The result is
 * applied by saving the entity to a tag, setting powered and loading the tag back, not through a
 * direct setter.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerLevel.class)
public class ServerWorldMixin {
	/**
	 * Runs after every spawned entity; non-living ones are ignored.
	 */
	@Inject(method = "spawnEntity", at = @At("TAIL"))
	private void injectSpawnEntity(Entity entity, CallbackInfoReturnable<Boolean> cir) {
		if (entity instanceof LivingEntity livingEntity) {
			// With natural charging off, the entity is left as it is, including any powered flag
			// it already has.
			if (!ChargedMobs.getConfig().NaturallyCharged) {
				return;
			}
			// With NaturallyChargedNeedRain set, only spawns where the level's m_46471_ is true go
			// on.
			if (ChargedMobs.getConfig().NaturallyChargedNeedRain && !livingEntity.m_9236_().m_46471_()) {
				return;
			}
			// A failed roll writes false, clearing any flag the entity already had.
			boolean powered = livingEntity.m_217043_().m_188500_() < ChargedMobs.getConfig().PoweredChange;
			// Loading the full saved tag back means only powered changes; every other saved field
			// reloads with the value it just had.
			CompoundTag nbt = livingEntity.m_20240_(new CompoundTag());
			// The powered key is what LivingEntityMixin's read hook turns into CHARGED.
			nbt.m_128379_("powered", powered);
			livingEntity.m_20258_(nbt);
		}
	}
}
