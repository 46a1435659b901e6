// Stand-in for Minecraft's entity types that the mod creates.
package net.minecraft.world.entity;

public final class EntityTypes {
	public static final EntityType<Mob> IRON_GOLEM = new EntityType<>("iron_golem", Mob::new);
	public static final EntityType<Mob> WOLF = new EntityType<>("wolf", Mob::new);
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>("lightning_bolt", LightningBolt::new);
}
