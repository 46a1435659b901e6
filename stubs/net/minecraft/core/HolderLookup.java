// Stand-in for Minecraft's HolderLookup: finds registered values by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	Holder<T> getOrThrow(ResourceKey<T> key);

	interface Provider {
		<T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registry);
	}
}
