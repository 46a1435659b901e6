// Stand-in for Minecraft's ServerLevel: entities, blocks, weather and time; what only a client would show is kept in lists.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.WeatherData;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<String> particles = new ArrayList<>(), sounds = new ArrayList<>(), explosions = new ArrayList<>();
	public long gameTime;
	private final WeatherData weather = new WeatherData();

	public long getGameTime() {
		return gameTime;
	}

	public WeatherData getWeatherData() {
		return weather;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * The flags are ignored; Minecraft uses them to choose neighbour updates and client sync.
	 */
	public void setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
	}

	public void addFreshEntity(Entity entity) {
		entities.add(entity);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	public void sendParticles(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed) {
		particles.add(count + " " + particle);
	}

	/**
	 * Only records a line of text; no blocks break and no entity is hurt, unlike Minecraft's
	 * explosion.
	 */
	public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		explosions.add("power " + power + " at " + x + " " + y + " " + z);
	}

	public void playSound(Entity source, BlockPos pos, SoundEvents sound, SoundSource category, float volume, float pitch) {
		sounds.add(sound + " at " + pos);
	}
}
