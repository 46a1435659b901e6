// Stand-in for Minecraft's ByteBufCodecs: codecs of plain values.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public final class ByteBufCodecs {
	public static final StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>() {
		public Integer decode(ByteBuf buffer) {
			return buffer.readInt();
		}

		public void encode(ByteBuf buffer, Integer value) {
			buffer.writeInt(value);
		}
	};
}
