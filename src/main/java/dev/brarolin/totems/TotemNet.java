package dev.brarolin.totems;

import dev.brarolin.totems.client.TotemsClient;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Tells a player's client that one of its totems popped, so the client can show that totem.
 */
public final class TotemNet {
	private TotemNet() {
	}

	/** The popped totem's TotemType, sent as its ordinal. */
	public record Pop(int ordinal) implements CustomPacketPayload {
		public static final Type<Pop> TYPE = new Type<Pop>(Content.id("pop"));
		public static final StreamCodec<ByteBuf, Pop> STREAM_CODEC = ByteBufCodecs.INT.map(Pop::new, Pop::ordinal);

		@Override
		public Type<Pop> type() {
			return TYPE;
		}
	}

	public static void register(PayloadRegistrar registrar) {
		registrar.playToClient(Pop.TYPE, Pop.STREAM_CODEC,
				(pop, context) -> TotemsClient.showPop(TotemType.values()[pop.ordinal()]));
	}

	public static void sendPop(ServerPlayer player, int ordinal) {
		PacketDistributor.sendToPlayer(player, new Pop(ordinal));
	}
}
