// Stand-in for Minecraft's SmallFireball.
package net.minecraft.world.entity.projectile.hurtingprojectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SmallFireball extends Entity {
	/**
	 * The owner is ignored here.
	 */
	public SmallFireball(Level level, LivingEntity owner, Vec3 movement) {
		super(level);
		motion = movement;
	}
}
