// Stand-in for Minecraft's Options: the options that the mod sets.
package net.minecraft.client;

public class Options {
	public boolean pauseOnLostFocus = true;
	private final OptionInstance<Integer> guiScale = new OptionInstance<>(0);

	public OptionInstance<Integer> guiScale() {
		return guiScale;
	}
}
