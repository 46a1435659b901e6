// Stand-in for Minecraft's WorldOptions: the world's seed.
package net.minecraft.world.level.levelgen;

import java.util.Random;

public record WorldOptions(long seed) {
	public static WorldOptions defaultWithRandomSeed() {
		return new WorldOptions(new Random().nextLong());
	}
}
