// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Monster extends LivingEntity {
	/**
	 * Public here; Minecraft's Monster constructor is protected.
	 */
	public Monster(EntityType<?> type, Level level) { super(type, level); }
}
