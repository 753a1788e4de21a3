// Stand-in for the game: the example, run as the game would.
package net.neoforged.fml;

import java.util.List;

import net.mcreator.homedimension.HomedimensionMod;
import net.mcreator.homedimension.init.HomedimensionModItems;
import net.mcreator.homedimension.init.HomedimensionModTabs;
import net.mcreator.homedimension.network.HomedimensionModVariables;
import net.mcreator.homedimension.network.HomedimensionModVariables.PlayerVariables;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Example {
	/**
	 * Not a game class: it walks the mod through login, a dirty sync, death and respawn, a save
	 * and load, and bag use, printing the client copy after each step.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		IEventBus bus = ModLoader.load(HomedimensionMod.class, HomedimensionModTabs.class, HomedimensionModVariables.class);
		CreativeModeTab tab = HomedimensionModTabs.HOMEBAG_DIMENSIONS.get();
		System.out.println("Tab " + HomedimensionModTabs.HOMEBAG_DIMENSIONS.getId() + ": title key " + tab.title().text() + ", icon " + ids(List.of(tab.icon().get().item())));
		System.out.println("  items: " + ids(ModLoader.tabContents(bus, new ResourceKey<>(HomedimensionModTabs.HOMEBAG_DIMENSIONS.getId()), tab)));
		System.out.println("Tools & Utilities received: " + ids(ModLoader.tabContents(bus, CreativeModeTabs.TOOLS_AND_UTILITIES, null)));
		ServerPlayer player = new ServerPlayer();
		bus.post(new PlayerEvent.PlayerLoggedInEvent(player));
		show("logged in", player);
		PlayerVariables vars = player.getData(HomedimensionModVariables.PLAYER_VARIABLES);
		vars.DReturnX = 12.5;
		vars.DPlayerInHome = true;
		vars.markSyncDirty();
		// Printed before the tick, so the client still shows the login values.
		show("values changed and marked dirty", player);
		bus.post(new PlayerTickEvent.Post(player));
		show("after a tick", player);
		ServerPlayer respawned = new ServerPlayer();
		// Clone copies the values to the new player, and the respawn event sends them to its
		// client.
		bus.post(new PlayerEvent.Clone(respawned, player, true));
		bus.post(new PlayerEvent.PlayerRespawnEvent(respawned));
		show("died and respawned", respawned);
		TagValueOutput saved = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
		respawned.getData(HomedimensionModVariables.PLAYER_VARIABLES).serialize(saved);
		ServerPlayer loaded = new ServerPlayer();
		loaded.getData(HomedimensionModVariables.PLAYER_VARIABLES).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, null, saved.buildResult()));
		bus.post(new PlayerEvent.PlayerLoggedInEvent(loaded));
		show("saved, loaded into a fresh player who logs in", loaded);
		ServerLevel level = new ServerLevel();
		HomedimensionModItems.DIAMOND_HOMEBAG.get().use(level, loaded, InteractionHand.MAIN_HAND);
		System.out.println("diamond bag used, placed so far: " + level.placedTemplates);
		bus.post(new PlayerTickEvent.Post(loaded));
		show("after a tick", loaded);
		HomedimensionModItems.COPPER_HOMEBAG.get().use(level, loaded, InteractionHand.MAIN_HAND);
		System.out.println("copper bag used, placed so far: " + level.placedTemplates);
	}

	static void show(String step, ServerPlayer player) {
		PlayerVariables client = player.client.getData(HomedimensionModVariables.PLAYER_VARIABLES);
		System.out.println(step + ": client DReturnX=" + client.DReturnX + ", DPlayerInHome=" + client.DPlayerInHome + ", DisStructureSpawned=" + client.DisStructureSpawned);
	}

	static List<String> ids(List<Item> items) {
		return items.stream().map(item -> HomedimensionModItems.REGISTRY.getEntries().stream().filter(holder -> holder.get() == item).findFirst().get().getId().toString()).toList();
	}
}
