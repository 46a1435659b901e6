// Stand-in for Minecraft's ClientPacketListener: keeps the commands sent.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class ClientPacketListener {
	public final List<String> commands = new ArrayList<>();

	public void sendCommand(String command) {
		commands.add(command);
	}
}
