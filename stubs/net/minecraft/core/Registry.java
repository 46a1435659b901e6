// Stand-in for Minecraft's Registry: only named as a type.
package net.minecraft.core;

public interface Registry<T> {
}
