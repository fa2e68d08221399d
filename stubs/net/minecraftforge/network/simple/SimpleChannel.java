// Stand-in of the game, not the game.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Integer, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.put(index, new Message<>(messageType, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = Minecraft.m_91087_().server;
		server.packets.add(packet(message, server.player));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Ignores the target and queues on the one client, where Forge sends only to the target's
		// players.
		Minecraft.m_91087_().packets.add(packet(message, null));
	}

	// Encoded now, decoded and handled on the other side's next tick
	@SuppressWarnings("unchecked")
	private Runnable packet(Object message, ServerPlayer sender) {
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		messages.forEach((index, registered) -> {
			if (registered.type == message.getClass()) {
				// Writes the index as a four-byte int; Forge writes the discriminator as a single
				// byte.
				buffer.writeInt(index);
				((Message<Object>) registered).encoder.accept(message, buffer);
			}
		});
		return () -> messages.get(buffer.readInt()).receive(buffer, new NetworkEvent.Context(sender));
	}

	private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
		void receive(FriendlyByteBuf buffer, NetworkEvent.Context context) {
			consumer.accept(decoder.apply(buffer), () -> context);
		}
	}
}
