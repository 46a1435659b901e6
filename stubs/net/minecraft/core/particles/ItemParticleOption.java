// Stand-in for Minecraft's ItemParticleOption: particles showing an item.
package net.minecraft.core.particles;

import net.minecraft.world.item.Item;

public record ItemParticleOption(ParticleOptions type, Item item) implements ParticleOptions {
	@Override
	public String toString() {
		return type + " " + item;
	}
}
