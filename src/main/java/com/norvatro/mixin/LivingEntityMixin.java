/*
 * Adds a charged flag, held in SynchedEntityData and saved to NBT, to every LivingEntity, and
 * makes the class implement PowerableMob on top of it. The flag is registered as false when the
 * data tracker is set up, stored under "powered" and turned on by m_8038_. m_7090_ reports the
 * flag only for types that ChargedMobs.enabledCharged accepts. While that holds, the value of
 * Attributes.f_22281_ is multiplied by MeleeDamageScale.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements PowerableMob {
	/**
	 * Static, so the Boolean key is created once for the class rather than once per entity.
	 */
	@Unique
	private static final EntityDataAccessor<Boolean> CHARGED = SynchedEntityData.m_135353_(LivingEntityMixin.class, EntityDataSerializers.f_135035_);

	public LivingEntityMixin(EntityType<?> type, Level world) {
		super(type, world);
	}

	@Unique
	LivingEntity livingEntity = (LivingEntity) (Object) this;

	@Inject(at = @At("RETURN"), method = "getAttributeValue(Lnet/minecraft/entity/attribute/EntityAttribute;)D", cancellable = true)
	private void injectGetAttributeValue(Attribute attribute, CallbackInfoReturnable<Double> cir) {
		if (m_7090_() && attribute == Attributes.f_22281_) {
			// Applied to the final return value: a base of 3.0 with scale 2 returns 6.0.
			cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().MeleeDamageScale);
		}
	}

	@Inject(method = "initDataTracker", at = @At("TAIL"))
	private void injectInitDataTracker(CallbackInfo ci) {
		// This default must be registered before the reads and writes of CHARGED below, which rely
		// on the key already existing.
		this.f_19804_.m_135372_(CHARGED, false);
	}

	@Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
	private void injectWriteCustomDataToNbt(CompoundTag nbt, CallbackInfo ci) {
		// Only a true flag is stored, and the raw flag is checked, so a charged mob of a disabled
		// type keeps its flag in NBT.
		if (this.f_19804_.m_135370_(CHARGED)) {
			nbt.m_128379_("powered", true);
		}
	}

	@Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
	private void injectReadCustomDataFromNbt(CompoundTag nbt, CallbackInfo ci) {
		this.f_19804_.m_135381_(CHARGED, nbt.m_128471_("powered"));
	}

	public boolean m_7090_() {
		// Both the stored flag and the type check must pass. The renderer, the bow goal and the
		// attribute hook all go through this method, so disabling a type turns off every effect
		// without clearing the flag.
		return this.f_19804_.m_135370_(CHARGED) && ChargedMobs.enabledCharged(this.m_6095_());
	}

	public void m_8038_(ServerLevel world, LightningBolt lightning) {
		super.m_8038_(world, lightning);
		// Sets the flag after the inherited handling, whatever the entity type; m_7090_ decides
		// later whether it counts.
		this.f_19804_.m_135381_(CHARGED, true);
	}
}
