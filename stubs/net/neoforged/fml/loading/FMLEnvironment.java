// Stand-in for NeoForge's FMLEnvironment: whether the host runs in production (false unless it set it).
package net.neoforged.fml.loading;

public final class FMLEnvironment {
	public static boolean production;

	public static boolean isProduction() {
		return production;
	}
}
