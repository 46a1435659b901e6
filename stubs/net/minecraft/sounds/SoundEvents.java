// Stand-in for Minecraft's SoundEvents: the sounds that the mod plays.
package net.minecraft.sounds;

public enum SoundEvents {
	TOTEM_USE
}
