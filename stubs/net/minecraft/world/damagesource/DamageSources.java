// Stand-in for Minecraft's DamageSources: the sources that the mod uses.
package net.minecraft.world.damagesource;

public class DamageSources {
	public DamageSource magic() {
		return new DamageSource("magic");
	}
}
