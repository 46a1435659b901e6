// Stand-in for Minecraft's PlayerList: the players online.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	/**
	 * Public and filled by callers here; Minecraft keeps this list private and adds each player as
	 * it joins.
	 */
	public final List<ServerPlayer> players = new ArrayList<>();

	public ServerPlayer getPlayer(UUID id) {
		return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null);
	}
}
