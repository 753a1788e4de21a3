// Stand-in for the game.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Only stores codec and handler in a static map; NeoForge wires them into networking.
 */
public class PayloadRegistrar {
	public static final Map<CustomPacketPayload.Type<?>, Registered<?>> TO_CLIENT = new HashMap<>();
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) { TO_CLIENT.put(type, new Registered<>(codec, handler)); return this; }
	public record Registered<T>(StreamCodec<RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
