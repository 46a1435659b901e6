// Stand-in for Minecraft's WorldPreset.
package net.minecraft.world.level.levelgen.presets;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.WorldDimensions;

public record WorldPreset(ResourceKey<WorldPreset> key) {
	/**
	 * Carries only the preset's key, no level stems.
	 */
	public WorldDimensions createWorldDimensions() {
		return new WorldDimensions(key);
	}
}
