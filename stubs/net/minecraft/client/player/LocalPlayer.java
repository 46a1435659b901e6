// Stand-in for Minecraft's LocalPlayer: the client's player and its connection.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer {
	public final ClientPacketListener connection = new ClientPacketListener();
}
