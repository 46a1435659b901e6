// Stand-in for Minecraft's MobEffects: the effects that the mod grants.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public enum MobEffects implements MobEffect, Holder<MobEffect> {
	ABSORPTION, BLINDNESS, CONDUIT_POWER, DARKNESS, DOLPHINS_GRACE, FIRE_RESISTANCE, GLOWING, HERO_OF_THE_VILLAGE, HUNGER,
	INVISIBILITY, JUMP_BOOST, LEVITATION, LUCK, NAUSEA, NIGHT_VISION, POISON, REGENERATION, RESISTANCE, SATURATION,
	SLOWNESS, SLOW_FALLING, SPEED, STRENGTH, WATER_BREATHING, WEAKNESS;

	/**
	 * Each constant is both the effect and its own holder.
	 */
	public MobEffect value() {
		return this;
	}
}
