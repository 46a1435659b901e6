// Stand-in for Minecraft's ServerPlayer: a living entity with experience, in a server level.
package net.minecraft.server.level;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
	public int experience;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public ServerLevel level() {
		return (ServerLevel) level;
	}

	public void giveExperiencePoints(int amount) {
		experience += amount;
	}

	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}
}
