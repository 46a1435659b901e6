// Stand-in for Minecraft's SoundSource: a sound's category.
package net.minecraft.sounds;

public enum SoundSource {
	PLAYERS
}
