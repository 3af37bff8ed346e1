/*
 * Shortens the shooting cadence of RangedBowAttackGoal for mobs whose m_7090_ is true, scaling it
 * by RangedIntervalScale. The owner is remembered at construction. Each start resets the shadowed
 * f_25784_ to a remembered base value and scales it only while the mob is charged. The tick
 * method's third constant 20 is scaled the same way. Keeping the base value separate stops
 * repeated starts from compounding the scale.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RangedBowAttackGoal.class)
public abstract class BowAttackGoalMixin<T extends Monster & RangedAttackMob> extends Goal {
	@Shadow
	private int f_25784_;

	@Unique
	private Entity entity;

	@Unique
	private int interval;

	@Unique
	private int written;

	@Inject(method = "<init>", at = @At("TAIL"))
	private void injectInit(Monster actor, double speed, int attackInterval, float range, CallbackInfo ci) {
		this.entity = actor;
	}

	@Inject(method = "start", at = @At("TAIL"))
	private void injectStart(CallbackInfo ci) {
		// Starts from the goal's own interval, not from the value last written here.
		if (f_25784_ != written) {
			// Example: base 20 and scale 0.5. The first start sees 20 against written 0, keeps 20
			// as interval and writes 10. The next start sees 10, equal to written, so interval
			// stays 20 instead of halving again to 5.
			interval = f_25784_;
		}
		written = f_25784_ = interval;
		if (!((PowerableMob) entity).m_7090_()) {
			// An uncharged mob leaves here with the base value restored, which undoes an earlier
			// scaled start.
			return;
		}
		written = f_25784_ = (int) (f_25784_ * ChargedMobs.getConfig().RangedIntervalScale);
	}

	@ModifyConstant(method = "tick", constant = @Constant(intValue = 20, ordinal = 2))
	private int injectTick(int value) {
		// The (int) cast truncates, so with scale 0.3 the constant 20 becomes 6.
		return ((PowerableMob) entity).m_7090_() ? (int) (value * ChargedMobs.getConfig().RangedIntervalScale) : value;
	}
}
