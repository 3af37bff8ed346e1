// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedBowAttackGoal<T extends Monster & RangedAttackMob> extends Goal {
	private final T mob;
	private int f_25784_;
	private int seen;
	private int wait;
	private int drawn;

	public RangedBowAttackGoal(T mob, double speed, int interval, float range) {
		this.mob = mob;
		this.f_25784_ = interval;
	}

	public void m_8056_() {}

	// The mob watches for 20 ticks, waits out its interval, then draws the bow for 20 ticks and shoots.
	public void m_8037_() {
		// No target, sight or bow checks, which Minecraft's goal requires.
		this.seen = Math.min(this.seen + 1, 20);
		if (this.seen < 20 || --this.wait > 0) {
			return;
		}
		if (++this.drawn >= 20) {
			this.mob.m_6504_(null, 1.0F);
			this.drawn = 0;
			this.wait = this.f_25784_;
		}
	}
}
