// Stand-in for Minecraft's MobEffect: only named as a type.
package net.minecraft.world.effect;

public interface MobEffect {
}
