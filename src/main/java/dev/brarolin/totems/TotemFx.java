/*
 * Server-side effect helpers that act from a triggering player. Some buff the player, some act on
 * every other living entity near them (see foes), and the rest spawn particles, explosions, mobs,
 * projectiles, ice or weather at the player. They hold no state, and each call acts at once on the
 * player's ServerLevel.
 */
package dev.brarolin.totems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.entity.projectile.throwableitemprojectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.WeatherData;
import net.minecraft.world.phys.Vec3;

// Helpers for totem effects
public final class TotemFx {
	private TotemFx() {
	}

	static ServerLevel lvl(ServerPlayer p) {
		return p.level();
	}

	/**
	 * The reach is p's bounding box grown by r on every side, so it is a box, not a sphere. Any
	 * other live entity counts, including other players and tame animals.
	 */
	static List<LivingEntity> foes(ServerPlayer p, double r) {
		return p.level().getEntitiesOfClass(LivingEntity.class,
				p.getBoundingBox().inflate(r), e -> e != p && e.isAlive());
	}

	// === player-affecting ===

	static void me(ServerPlayer p, Holder<MobEffect> e, int dur, int amp) {
		// The flags make the effect non-ambient, with visible particles and an icon.
		p.addEffect(new MobEffectInstance(e, dur, amp, false, true, true));
	}

	static void heal(ServerPlayer p) {
		p.heal(p.getMaxHealth());
	}

	// === area effects on nearby living entities ===

	static void curse(ServerPlayer p, double r, Holder<MobEffect> e, int dur, int amp) {
		for (LivingEntity m : foes(p, r))
			m.addEffect(new MobEffectInstance(e, dur, amp));
	}

	static void hurt(ServerPlayer p, double r, float dmg) {
		for (LivingEntity m : foes(p, r))
			m.hurt(p.damageSources().magic(), dmg);
	}

	static void burn(ServerPlayer p, double r, int sec) {
		for (LivingEntity m : foes(p, r))
			m.igniteForSeconds(sec);
	}

	static void boom(ServerPlayer p, double r, double strength) {
		for (LivingEntity m : foes(p, r)) {
			double dx = m.getX() - p.getX(), dz = m.getZ() - p.getZ();
			// This is the flat XZ direction away from the player. The 0.0001 floor prevents
			// division by zero when a mob stands exactly at the player; that mob then gets only
			// the vertical lift.
			double len = Math.max(0.0001, Math.sqrt(dx * dx + dz * dz));
			// Example: dx 3 and dz 4 give len 5, so at strength 1 the push is (0.6, 0.45, 0.8).
			m.push(dx / len * strength, 0.45, dz / len * strength);
		}
	}

	static void pull(ServerPlayer p, double r, double strength) {
		for (LivingEntity m : foes(p, r)) {
			// Same as boom, but aimed toward the player with a smaller lift.
			double dx = p.getX() - m.getX(), dz = p.getZ() - m.getZ();
			double len = Math.max(0.0001, Math.sqrt(dx * dx + dz * dz));
			m.push(dx / len * strength, 0.2, dz / len * strength);
		}
	}

	// === world effects at the player ===

	static void burst(ServerPlayer p, ParticleOptions particle, int count) {
		// Particles are centred one block above the feet, with spread 0.6/0.8/0.6 and speed 0.12.
		lvl(p).sendParticles(particle, p.getX(), p.getY() + 1.0, p.getZ(),
				count, 0.6, 0.8, 0.6, 0.12);
	}

	static void explode(ServerPlayer p, float power) {
		// NONE leaves blocks intact, and the player is passed as the explosion's source.
		lvl(p).explode(p, p.getX(), p.getY(), p.getZ(), power, Level.ExplosionInteraction.NONE);
	}

	static void lightning(ServerPlayer p, double r) {
		ServerLevel sl = lvl(p);
		for (LivingEntity m : foes(p, r)) {
			LightningBolt b = EntityTypes.LIGHTNING_BOLT.create(sl, EntitySpawnReason.MOB_SUMMONED);
			// create may return null; a null bolt is skipped.
			if (b != null) {
				b.snapTo(m.getX(), m.getY(), m.getZ());
				sl.addFreshEntity(b);
			}
		}
	}

	static void summon(ServerPlayer p, EntityType<? extends Mob> type, int count) {
		ServerLevel sl = lvl(p);
		for (int i = 0; i < count; i++) {
			Mob m = type.create(sl, EntitySpawnReason.MOB_SUMMONED);
			if (m != null) {
				// The offset i*2-count+1 centres the row along X, two blocks apart. For count 3
				// the mobs land at -2, 0 and +2.
				m.snapTo(p.getX() + (i * 2 - count + 1), p.getY(), p.getZ(), p.getYRot(), 0f);
				sl.addFreshEntity(m);
			}
		}
	}

	static void fireRing(ServerPlayer p, int count) {
		ServerLevel sl = lvl(p);
		for (int i = 0; i < count; i++) {
			// Fireballs are spread at even angles, start one block out and fly outward. With count
			// 0 the loop never runs, so nothing is divided.
			double ang = 2 * Math.PI * i / count;
			double dx = Math.cos(ang), dz = Math.sin(ang);
			SmallFireball fb = new SmallFireball(sl, p, new Vec3(dx * 0.45, 0.04, dz * 0.45));
			fb.setPos(p.getX() + dx, p.getY() + 1.1, p.getZ() + dz);
			sl.addFreshEntity(fb);
		}
	}

	static void snowVolley(ServerPlayer p, int count) {
		ServerLevel sl = lvl(p);
		for (int i = 0; i < count; i++) {
			double ang = 2 * Math.PI * i / count;
			double dx = Math.cos(ang), dz = Math.sin(ang);
			Snowball s = new Snowball(sl, p, new ItemStack(Items.SNOWBALL));
			s.setPos(p.getX() + dx, p.getY() + 1.1, p.getZ() + dz);
			// Launched outward with a slight upward tilt at speed 0.7 and no inaccuracy.
			s.shoot(dx, 0.15, dz, 0.7f, 0f);
			sl.addFreshEntity(s);
		}
	}

	static void blink(ServerPlayer p) {
		// Random offset in [-8, 8) on X and Z, and three blocks up.
		p.teleportTo(p.getX() + (p.getRandom().nextDouble() - 0.5) * 16, p.getY() + 3,
				p.getZ() + (p.getRandom().nextDouble() - 0.5) * 16);
	}

	static void xp(ServerPlayer p, int amount) {
		p.giveExperiencePoints(amount);
	}

	static void iceField(ServerPlayer p, int r) {
		ServerLevel sl = lvl(p);
		BlockPos c = p.blockPosition();
		BlockState ice = Blocks.ICE.defaultBlockState();
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos bp = c.offset(dx, dy, dz);
					// Leave the player's own two blocks free
					if (bp.equals(c) || bp.equals(c.above()))
						continue;
					BlockState st = sl.getBlockState(bp);
					// Only non-air blocks other than bedrock and ice are replaced, so solid ground
					// and liquids in the cube turn to ice while open space stays open.
					// UPDATE_CLIENTS sends the change without neighbour updates.
					if (!st.isAir() && !st.is(Blocks.BEDROCK) && !st.is(Blocks.ICE))
						sl.setBlock(bp, ice, Block.UPDATE_CLIENTS);
				}
	}

	static void snowStorm(ServerPlayer p, int ticks) {
		WeatherData wd = lvl(p).getWeatherData();
		// Zeroing the clear timer and setting rain for ticks starts rain now; it falls as snow
		// only in cold biomes.
		wd.setClearWeatherTime(0);
		wd.setRaining(true);
		wd.setRainTime(ticks);
		wd.setThundering(false);
		wd.setThunderTime(0);
	}

}
