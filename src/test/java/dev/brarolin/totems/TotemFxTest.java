/*
 * Calls the TotemFx effects one at a time on fresh players and checks positions, motion, blocks
 * and weather. Each test spawns at its own x, far from the others, because all of them share the
 * one server from Example.start().
 */
package dev.brarolin.totems;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dev.brarolin.totems.example.Example;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.WeatherData;

/** The rules that the totem effects rest on. */
class TotemFxTest {
	@BeforeAll
	static void start() {
		Example.start();
	}

	/**
	 * A mob dx blocks east of the player at its height, added to the player's level.
	 */
	static Mob mob(ServerPlayer player, double dx) {
		Mob mob = new Mob(player.level());
		mob.setPos(player.getX() + dx, player.getY(), player.getZ());
		player.level().addFreshEntity(mob);
		return mob;
	}

	@Test
	void foesAreLivingOthersInsideTheCube() {
		ServerPlayer player = Example.spawn(null, 3000);
		// Radius 5: near at 4 blocks and the second player 1 block away count. far at 9 is out,
		// and the dead mob at 2 is skipped, as is the player itself. The order follows when they
		// were added.
		Mob near = mob(player, 4), far = mob(player, 9), dead = mob(player, 2);
		dead.dead = true;
		ServerPlayer other = Example.spawn(null, 3001);
		assertEquals(List.of(near, other), TotemFx.foes(player, 5));
		assertFalse(TotemFx.foes(player, 5).contains(far));
	}

	@Test
	void boomPushesAwayAndPullDrawsIn() {
		ServerPlayer player = Example.spawn(null, 3100);
		Mob east = mob(player, 3);
		// Radius 5, strength 2: a mob 3 blocks east ends with motion x 2, away from the player,
		// and y 0.45.
		TotemFx.boom(player, 5, 2);
		assertEquals(2, east.motion.x(), 1e-9);
		assertEquals(0.45, east.motion.y(), 1e-9);
		Mob west = mob(player, -4);
		// Pull with strength 1.5 gives a mob 4 blocks west motion x 1.5, toward the player, and y
		// 0.2.
		TotemFx.pull(player, 5, 1.5);
		assertEquals(1.5, west.motion.x(), 1e-9);
		assertEquals(0.2, west.motion.y(), 1e-9);
	}

	@Test
	void iceFieldFreezesSolidBlocksButAirBedrockAndThePlayersSpace() {
		ServerPlayer player = Example.spawn(null, 3200);
		ServerLevel level = player.level();
		BlockPos feet = player.blockPosition();
		BlockState stone = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
		// Stone at the feet, the head, below the feet, 3 east, and the corner (2, 2, 2).
		for (BlockPos pos : List.of(feet, feet.above(), feet.offset(0, -1, 0), feet.offset(3, 0, 0), feet.offset(2, 2, 2)))
			level.setBlock(pos, stone, Block.UPDATE_CLIENTS);
		level.setBlock(feet.offset(1, -1, 0), Blocks.BEDROCK.defaultBlockState(), Block.UPDATE_CLIENTS);
		// With radius 2 the corner turns to ice, so the range is a cube. The two blocks the player
		// stands in stay stone, as do the bedrock, the block 3 away and the air.
		TotemFx.iceField(player, 2);
		assertSame(stone, level.getBlockState(feet));
		assertSame(stone, level.getBlockState(feet.above()));
		assertSame(stone, level.getBlockState(feet.offset(3, 0, 0)));
		assertTrue(level.getBlockState(feet.offset(0, -1, 0)).is(Blocks.ICE));
		assertTrue(level.getBlockState(feet.offset(2, 2, 2)).is(Blocks.ICE));
		assertTrue(level.getBlockState(feet.offset(1, -1, 0)).is(Blocks.BEDROCK));
		assertTrue(level.getBlockState(feet.offset(1, 0, 0)).isAir());
	}

	@Test
	void summonCentresMobsTwoBlocksApart() {
		ServerPlayer player = Example.spawn(null, 3300);
		int before = player.level().entities.size();
		// Three wolves at x 3298, 3300 and 3302: centred on the player, two blocks apart, at its
		// height.
		TotemFx.summon(player, EntityTypes.WOLF, 3);
		List<Entity> added = player.level().entities.subList(before, player.level().entities.size());
		assertEquals(List.of(3298.0, 3300.0, 3302.0), added.stream().map(Entity::getX).toList());
		assertTrue(added.stream().allMatch(e -> e.type == EntityTypes.WOLF && e.getY() == 64));
	}

	@Test
	void snowStormStartsRainAndClearsThunder() {
		ServerPlayer player = Example.spawn(null, 3400);
		WeatherData weather = player.level().getWeatherData();
		weather.setThundering(true);
		weather.setThunderTime(900);
		// 500 ticks of rain: rain is on for that time, clear-weather time is zeroed and the
		// running thunder is stopped.
		TotemFx.snowStorm(player, 500);
		assertTrue(weather.raining);
		assertEquals(500, weather.rainTime);
		assertEquals(0, weather.clearWeatherTime);
		assertFalse(weather.thundering);
		assertEquals(0, weather.thunderTime);
	}
}
