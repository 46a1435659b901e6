// Stand-in for Minecraft's WorldDimensions: the preset that the world's dimensions come from.
package net.minecraft.world.level.levelgen;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

public record WorldDimensions(ResourceKey<WorldPreset> preset) {
}
