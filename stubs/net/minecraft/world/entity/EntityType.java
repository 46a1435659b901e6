// Stand-in for Minecraft's EntityType: a named kind of entity that creates its entities.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	private final String name;
	private final Function<Level, T> factory;

	public EntityType(String name, Function<Level, T> factory) {
		this.name = name;
		this.factory = factory;
	}

	public T create(Level level, EntitySpawnReason reason) {
		T entity = factory.apply(level);
		entity.type = this;
		return entity;
	}

	@Override
	public String toString() {
		return name;
	}
}
