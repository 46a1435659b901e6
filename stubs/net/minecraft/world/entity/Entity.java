// Stand-in for Minecraft's Entity: position, motion and fire, in a level.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
	protected final Level level;
	public EntityType<?> type;
	public double x, y, z;
	public float yRot, fireSeconds;
	public Vec3 motion = new Vec3(0, 0, 0);
	private final UUID uuid = UUID.randomUUID();
	private final Random random = new Random();

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYRot() {
		return yRot;
	}

	public UUID getUUID() {
		return uuid;
	}

	public Random getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return new DamageSources();
	}

	public BlockPos blockPosition() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	/**
	 * Every entity gets the same 0.6 by 1.8 box, whatever its type or scale; Minecraft sizes it
	 * from the entity's dimensions.
	 */
	public AABB getBoundingBox() {
		return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	/**
	 * Always true here; Minecraft returns false once the entity is removed.
	 */
	public boolean isAlive() {
		return true;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void snapTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void snapTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void push(double x, double y, double z) {
		motion = new Vec3(motion.x() + x, motion.y() + y, motion.z() + z);
	}

	public void igniteForSeconds(float seconds) {
		fireSeconds = seconds;
	}

	@Override
	public String toString() {
		return type != null ? type.toString() : getClass().getSimpleName();
	}
}
