/*
 * Keeps a per-player set of coordinates, flags and a timer as a serializable data attachment, and
 * mirrors it to the owning client. The server sends a full copy when the player logs in, respawns
 * or changes dimension, and in the post-tick after markSyncDirty has been called. On clone, every
 * stored field is carried over to the new player entity. The sync message carries the attachment
 * as an NBT tag, and the client handler reloads its local attachment from that tag on the game
 * thread. Adding a field means changing the field list, serialize, deserialize and clonePlayer
 * together.
 */
package net.mcreator.homedimension.network;

import java.util.function.Supplier;

import net.mcreator.homedimension.HomedimensionMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class HomedimensionModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES,
			"homedimension");
	/**
	 * AttachmentType.serializable makes the attachment persist with the player through serialize
	 * and deserialize. The supplier gives each player a fresh all-default instance the first time
	 * getData is called.
	 */
	public static final Supplier<AttachmentType<HomedimensionModVariables.PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new HomedimensionModVariables.PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Hooks the sync payload into the mod's network registration during common setup, pairing
		// its type with its codec and its client-side handler.
		HomedimensionMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server players are synced; on the logical client the entity is not a ServerPlayer,
		// so nothing happens. This handler and the next two push the whole attachment
		// unconditionally, so the client copy is refreshed after a new connection, a respawn or a
		// dimension change.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Code that changes a field calls markSyncDirty, and the send happens in this post-tick.
		// Several changes made before the tick therefore cost one packet. The flag is cleared only
		// after the message is handed to sendToPlayer, and each getData call here returns the same
		// attached instance.
		if (event.getEntity() instanceof ServerPlayer player && (player.getData(PLAYER_VARIABLES))._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			(player.getData(PLAYER_VARIABLES))._syncDirty = false;
		}
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		// Copies every stored field from the old player entity into a fresh instance, so
		// positions, flags and the timer survive the entity being replaced. _syncDirty is not
		// copied, so the clone starts clean; the respawn handler above is what sends the data to
		// the client.
		HomedimensionModVariables.PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
		HomedimensionModVariables.PlayerVariables clone = new HomedimensionModVariables.PlayerVariables();
		clone.DMobX = original.DMobX;
		clone.DMobY = original.DMobY;
		clone.DMobZ = original.DMobZ;
		clone.DisStructureSpawned = original.DisStructureSpawned;
		clone.DPlayerInHome = original.DPlayerInHome;
		clone.DReturnX = original.DReturnX;
		clone.DReturnY = original.DReturnY;
		clone.DReturnZ = original.DReturnZ;
		clone.CReturnX = original.CReturnX;
		clone.CReturnY = original.CReturnY;
		clone.CReturnZ = original.CReturnZ;
		clone.CMobX = original.CMobX;
		clone.CMobY = original.CMobY;
		clone.CMobZ = original.CMobZ;
		clone.CPlayerInHome = original.CPlayerInHome;
		clone.IReturnX = original.IReturnX;
		clone.IReturnY = original.IReturnY;
		clone.IReturnZ = original.IReturnZ;
		clone.IMobX = original.IMobX;
		clone.IMobY = original.IMobY;
		clone.IMobZ = original.IMobZ;
		clone.IPlayerInHome = original.IPlayerInHome;
		clone.NReturnX = original.NReturnX;
		clone.NReturnY = original.NReturnY;
		clone.NReturnZ = original.NReturnZ;
		clone.NPlayerInHome = original.NPlayerInHome;
		clone.NMobX = original.NMobX;
		clone.NMobY = original.NMobY;
		clone.NMobZ = original.NMobZ;
		clone.IDiedWithBundle = original.IDiedWithBundle;
		clone.CDiedWithBundle = original.CDiedWithBundle;
		clone.DDiedWithBundle = original.DDiedWithBundle;
		clone.NDiedWithBundle = original.NDiedWithBundle;
		clone.CombatTimer = original.CombatTimer;
		if (!event.isWasDeath()) {
		}
		// This replaces whatever default attachment the new player entity already had.
		event.getEntity().setData(PLAYER_VARIABLES, clone);
	}

	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * This field is neither saved nor cloned; it only tells the tick handler to send a packet.
		 * Writing a public field directly does not set it, so callers must follow changes with
		 * markSyncDirty for the client to see them.
		 */
		boolean _syncDirty = false;
		public double DMobX = 0;
		public double DMobY = 0;
		public double DMobZ = 0;
		public boolean DisStructureSpawned = false;
		public boolean DPlayerInHome = false;
		public double DReturnX = 0;
		public double DReturnY = 0;
		public double DReturnZ = 0;
		public double CReturnX = 0;
		public double CReturnY = 0;
		public double CReturnZ = 0;
		public double CMobX = 0;
		public double CMobY = 0;
		public double CMobZ = 0;
		public boolean CPlayerInHome = false;
		public double IReturnX = 0;
		public double IReturnY = 0;
		public double IReturnZ = 0;
		public double IMobX = 0;
		public double IMobY = 0;
		public double IMobZ = 0;
		public boolean IPlayerInHome = false;
		public double NReturnX = 0;
		public double NReturnY = 0;
		public double NReturnZ = 0;
		public boolean NPlayerInHome = false;
		public double NMobX = 0;
		public double NMobY = 0;
		public double NMobZ = 0;
		public boolean IDiedWithBundle = false;
		public boolean CDiedWithBundle = false;
		public boolean DDiedWithBundle = false;
		public boolean NDiedWithBundle = false;
		public double CombatTimer = 0;

		/**
		 * Keys are the field names verbatim. The same strings must be used in deserialize,
		 * otherwise the value is dropped on load and comes back as its default.
		 */
		public void serialize(ValueOutput output) {
			output.putDouble("DMobX", DMobX);
			output.putDouble("DMobY", DMobY);
			output.putDouble("DMobZ", DMobZ);
			output.putBoolean("DisStructureSpawned", DisStructureSpawned);
			output.putBoolean("DPlayerInHome", DPlayerInHome);
			output.putDouble("DReturnX", DReturnX);
			output.putDouble("DReturnY", DReturnY);
			output.putDouble("DReturnZ", DReturnZ);
			output.putDouble("CReturnX", CReturnX);
			output.putDouble("CReturnY", CReturnY);
			output.putDouble("CReturnZ", CReturnZ);
			output.putDouble("CMobX", CMobX);
			output.putDouble("CMobY", CMobY);
			output.putDouble("CMobZ", CMobZ);
			output.putBoolean("CPlayerInHome", CPlayerInHome);
			output.putDouble("IReturnX", IReturnX);
			output.putDouble("IReturnY", IReturnY);
			output.putDouble("IReturnZ", IReturnZ);
			output.putDouble("IMobX", IMobX);
			output.putDouble("IMobY", IMobY);
			output.putDouble("IMobZ", IMobZ);
			output.putBoolean("IPlayerInHome", IPlayerInHome);
			output.putDouble("NReturnX", NReturnX);
			output.putDouble("NReturnY", NReturnY);
			output.putDouble("NReturnZ", NReturnZ);
			output.putBoolean("NPlayerInHome", NPlayerInHome);
			output.putDouble("NMobX", NMobX);
			output.putDouble("NMobY", NMobY);
			output.putDouble("NMobZ", NMobZ);
			output.putBoolean("IDiedWithBundle", IDiedWithBundle);
			output.putBoolean("CDiedWithBundle", CDiedWithBundle);
			output.putBoolean("DDiedWithBundle", DDiedWithBundle);
			output.putBoolean("NDiedWithBundle", NDiedWithBundle);
			output.putDouble("CombatTimer", CombatTimer);
		}

		/**
		 * Each read falls back to 0 or false when the key is absent. For example, a tag without
		 * "CombatTimer" leaves CombatTimer at 0 instead of failing.
		 */
		public void deserialize(ValueInput input) {
			DMobX = input.getDoubleOr("DMobX", 0);
			DMobY = input.getDoubleOr("DMobY", 0);
			DMobZ = input.getDoubleOr("DMobZ", 0);
			DisStructureSpawned = input.getBooleanOr("DisStructureSpawned", false);
			DPlayerInHome = input.getBooleanOr("DPlayerInHome", false);
			DReturnX = input.getDoubleOr("DReturnX", 0);
			DReturnY = input.getDoubleOr("DReturnY", 0);
			DReturnZ = input.getDoubleOr("DReturnZ", 0);
			CReturnX = input.getDoubleOr("CReturnX", 0);
			CReturnY = input.getDoubleOr("CReturnY", 0);
			CReturnZ = input.getDoubleOr("CReturnZ", 0);
			CMobX = input.getDoubleOr("CMobX", 0);
			CMobY = input.getDoubleOr("CMobY", 0);
			CMobZ = input.getDoubleOr("CMobZ", 0);
			CPlayerInHome = input.getBooleanOr("CPlayerInHome", false);
			IReturnX = input.getDoubleOr("IReturnX", 0);
			IReturnY = input.getDoubleOr("IReturnY", 0);
			IReturnZ = input.getDoubleOr("IReturnZ", 0);
			IMobX = input.getDoubleOr("IMobX", 0);
			IMobY = input.getDoubleOr("IMobY", 0);
			IMobZ = input.getDoubleOr("IMobZ", 0);
			IPlayerInHome = input.getBooleanOr("IPlayerInHome", false);
			NReturnX = input.getDoubleOr("NReturnX", 0);
			NReturnY = input.getDoubleOr("NReturnY", 0);
			NReturnZ = input.getDoubleOr("NReturnZ", 0);
			NPlayerInHome = input.getBooleanOr("NPlayerInHome", false);
			NMobX = input.getDoubleOr("NMobX", 0);
			NMobY = input.getDoubleOr("NMobY", 0);
			NMobZ = input.getDoubleOr("NMobZ", 0);
			IDiedWithBundle = input.getBooleanOr("IDiedWithBundle", false);
			CDiedWithBundle = input.getBooleanOr("CDiedWithBundle", false);
			DDiedWithBundle = input.getBooleanOr("DDiedWithBundle", false);
			NDiedWithBundle = input.getBooleanOr("NDiedWithBundle", false);
			CombatTimer = input.getDoubleOr("CombatTimer", 0);
		}

		/**
		 * This only raises the flag; the packet goes out in this player's next server post-tick.
		 * Calling it on the client copy sends nothing, because the tick handler requires a
		 * ServerPlayer.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	/**
	 * Carries the whole attachment rather than a diff, so every sync overwrites all the client's
	 * values.
	 */
	public record PlayerVariablesSyncMessage(HomedimensionModVariables.PlayerVariables data) implements CustomPacketPayload {
		/**
		 * The "homedimension" / "player_variables_sync" id is what routes the payload to this
		 * codec and handleData on the receiving side.
		 */
		public static final Type<HomedimensionModVariables.PlayerVariablesSyncMessage> TYPE = new Type<>(
				ResourceLocation.fromNamespaceAndPath("homedimension", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, HomedimensionModVariables.PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, HomedimensionModVariables.PlayerVariablesSyncMessage message) -> {
			// Encoding writes the attachment into an NBT tag without registry context, which is
			// enough because every value is a primitive double or boolean.
			TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			message.data.serialize(output);
			buffer.writeNbt(output.buildResult());
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decoding builds a fresh PlayerVariables and fills it from the tag, so any key
			// missing from the tag becomes 0 or false through deserialize's defaults.
			HomedimensionModVariables.PlayerVariablesSyncMessage message = new HomedimensionModVariables.PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
			return message;
		});

		@Override
		public Type<HomedimensionModVariables.PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		/**
		 * Acts only on clientbound packets; a copy arriving from a client toward the server is
		 * ignored.
		 */
		public static void handleData(final HomedimensionModVariables.PlayerVariablesSyncMessage message, final IPayloadContext context) {
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// The work is queued so that the player's attachment is changed on the game
				// thread. The received data is round-tripped through serialize and deserialize
				// into the existing attachment, rather than replacing it, so existing references
				// to that attachment see the new values.
				context.enqueueWork(() -> {
					TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, context.player().registryAccess());
					message.data.serialize(output);
					context.player().getData(HomedimensionModVariables.PLAYER_VARIABLES)
							.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, context.player().registryAccess(), output.buildResult()));
				}).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
