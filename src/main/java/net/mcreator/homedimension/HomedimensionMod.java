/*
 * Entry point that NeoForge constructs with the mod event bus. The constructor registers the item,
 * creative tab and attachment-type registries on that bus and hooks payload registration. Messages
 * queued through addNetworkMessage are kept in a static list and registered all at once when the
 * payload registration event fires, so they must be queued before then.
 */
package net.mcreator.homedimension;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.homedimension.init.HomedimensionModItems;
import net.mcreator.homedimension.init.HomedimensionModTabs;
import net.mcreator.homedimension.network.HomedimensionModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("homedimension")
public class HomedimensionMod {
	/**
	 * Entries added after the payload registration event has fired are not picked up by it.
	 */
	private static final List<NetworkMessage<?>> MESSAGES = new ArrayList<>();

	public HomedimensionMod(IEventBus modEventBus) {
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, HomedimensionMod::registerNetworking);
		HomedimensionModItems.REGISTRY.register(modEventBus);
		HomedimensionModTabs.REGISTRY.register(modEventBus);
		HomedimensionModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private record NetworkMessage<T extends CustomPacketPayload>(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		void register(PayloadRegistrar registrar) {
			// Registers the message for the server-to-client direction only.
			registrar.playToClient(type, codec, handler);
		}
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		MESSAGES.add(new NetworkMessage<>(type, codec, handler));
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Client and server must report the same version string for these payloads to match.
		final PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.register(registrar));
	}
}
