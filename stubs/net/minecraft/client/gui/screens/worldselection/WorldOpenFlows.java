// Stand-in for Minecraft's WorldOpenFlows: creates a world from a preset and joins it.
package net.minecraft.client.gui.screens.worldselection;

import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

public class WorldOpenFlows {
	/**
	 * Answers only the world preset registry and makes a fresh preset for any key, while the real
	 * lookup holds every registry.
	 */
	private static final HolderLookup.Provider LOOKUP = new HolderLookup.Provider() {
		@SuppressWarnings("unchecked")
		public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry) {
			if (!registry.equals(Registries.WORLD_PRESET))
				throw new IllegalStateException("Missing registry: " + registry);
			return key -> () -> (T) new WorldPreset((ResourceKey<WorldPreset>) (Object) key);
		}
	};
	private final Minecraft minecraft;

	public WorldOpenFlows(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/**
	 * Ignores settings, options and parent and starts no server; it only sets the client's level
	 * and player at once.
	 */
	public void createFreshLevel(String levelId, LevelSettings settings, WorldOptions options,
			Function<HolderLookup.Provider, WorldDimensions> dimensions, TitleScreen parent) {
		minecraft.level = new ClientLevel(levelId, dimensions.apply(LOOKUP));
		minecraft.player = new LocalPlayer();
	}
}
