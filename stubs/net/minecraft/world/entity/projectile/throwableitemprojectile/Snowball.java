// Stand-in for Minecraft's Snowball.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Snowball extends Entity {
	public Snowball(Level level, LivingEntity owner, ItemStack item) {
		super(level);
	}

	/**
	 * Inaccuracy is ignored, so there is no random spread as in Minecraft.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		motion = new Vec3(x / length * velocity, y / length * velocity, z / length * velocity);
	}
}
