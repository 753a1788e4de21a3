// Stand-in for the game.
package net.neoforged.neoforge.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		PayloadRegistrar.Registered registered = PayloadRegistrar.TO_CLIENT.get(payload.type());
		if (registered == null)
			throw new UnsupportedOperationException("Unregistered payload: " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registered.codec().encode(buffer, payload);
		// Calls the client handler at once on the client copy instead of sending over the
		// connection.
		registered.handler().handle(registered.codec().decode(buffer), new IPayloadContext(PacketFlow.CLIENTBOUND, player.client, player.connection));
	}
}
