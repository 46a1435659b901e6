// Stand-in for Minecraft's server: one overworld, its players, and the tick that moves time on.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel();
	private final PlayerList players = new PlayerList();

	public MinecraftServer() {
		ServerLifecycleHooks.handleServerAboutToStart(this);
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return players;
	}

	/**
	 * Only advances the overworld's game time and posts the post-tick event; Minecraft's tick also
	 * runs levels, players and a pre-tick event.
	 */
	public void tickServer() {
		overworld.gameTime++;
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}
}
