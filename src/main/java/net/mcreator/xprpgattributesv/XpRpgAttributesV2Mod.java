/*
 * Creates the network channel shared by all of the mod's messages and registers each message type
 * on it with the next free id. Ids are handed out in call order, starting at 0.
 */
package net.mcreator.xprpgattributesv;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("xp_rpg_attributes_v2")
public class XpRpgAttributesV2Mod {
	public static final String MODID = "xp_rpg_attributes_v2";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept only a peer that reports PROTOCOL_VERSION, so a peer with any other
	 * version string is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Three registrations get ids 0, 1 and 2, in call order.
		messageID++;
	}
}
