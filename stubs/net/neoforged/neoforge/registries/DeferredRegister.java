// Stand-in for NeoForge's DeferredRegister: builds its entries when the RegisterEvent of its registry comes.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registry;
	private final String namespace;
	private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private final Map<String, T> built = new HashMap<>();

	private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		// A repeated name replaces the earlier factory; NeoForge throws on a duplicate
		// registration.
		entries.put(name, factory);
		return () -> (I) Objects.requireNonNull(built.get(name), () -> "Unbound value: " + namespace + ":" + name);
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, e -> {
			if (e.getRegistryKey().equals(registry))
				entries.forEach((name, factory) -> {
					T value = factory.get();
					built.put(name, value);
					e.entries.put(Identifier.fromNamespaceAndPath(namespace, name), value);
				});
		});
	}
}
