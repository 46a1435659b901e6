// Stand-in for Minecraft's WeatherData: the level's rain and thunder.
package net.minecraft.world.level.saveddata;

public class WeatherData {
	public int clearWeatherTime, rainTime, thunderTime;
	public boolean raining, thundering;

	public void setClearWeatherTime(int time) {
		clearWeatherTime = time;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	public void setRainTime(int time) {
		rainTime = time;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public void setThunderTime(int time) {
		thunderTime = time;
	}
}
