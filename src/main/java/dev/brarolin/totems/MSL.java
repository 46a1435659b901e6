/*
 * Reports whether the game is running outside a production environment.
 */
package dev.brarolin.totems;

import net.neoforged.fml.loading.FMLEnvironment;

public final class MSL {
	private MSL() {
	}

	public static boolean isDev() {
		return !FMLEnvironment.isProduction();
	}
}
