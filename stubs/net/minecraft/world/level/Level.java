// Stand-in for Minecraft's Level: the base type of a world.
package net.minecraft.world.level;

public class Level {
	public enum ExplosionInteraction {
		NONE
	}
}
