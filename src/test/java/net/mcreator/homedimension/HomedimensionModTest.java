/*
 * Checks the mod end to end against the stub game. ModLoader.load constructs the mod once for all
 * tests and registers the tab and variables classes. Each test then posts events on that shared
 * bus and inspects the registries, player attachments, the client copy each ServerPlayer carries,
 * and the templates a ServerLevel records. The fill and assertSameValues helpers reach
 * PlayerVariables' public fields by reflection, so they cover every such field without naming any.
 */
package net.mcreator.homedimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.homedimension.init.HomedimensionModItems;
import net.mcreator.homedimension.init.HomedimensionModTabs;
import net.mcreator.homedimension.item.CopperHomebagItem;
import net.mcreator.homedimension.item.HomeBagItem;
import net.mcreator.homedimension.item.IronHomebagItem;
import net.mcreator.homedimension.item.NetheriteHomeBagItem;
import net.mcreator.homedimension.network.HomedimensionModVariables;
import net.mcreator.homedimension.network.HomedimensionModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

class HomedimensionModTest {
	/**
	 * Built once and reused by the tests that post events, so registry entries persist between
	 * tests.
	 */
	static IEventBus bus;

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		// The tab and variables classes must be listed here as subscribers, or their listeners
		// would not answer the events the tests post.
		bus = ModLoader.load(HomedimensionMod.class, HomedimensionModTabs.class, HomedimensionModVariables.class);
	}

	@Test
	void eachIdGivesAnItemOfItsClass() {
		Map<String, Class<?>> classes = new HashMap<>();
		// Keys are registered ids such as homedimension:iron_homebag. The map equality below then
		// fails on an extra entry, a missing entry or a wrong class.
		HomedimensionModItems.REGISTRY.getEntries().forEach(holder -> classes.put(holder.getId().toString(), holder.get().getClass()));
		assertEquals(Map.of("homedimension:diamond_homebag", HomeBagItem.class, "homedimension:copper_homebag", CopperHomebagItem.class, "homedimension:iron_homebag", IronHomebagItem.class,
				"homedimension:netherite_homebag", NetheriteHomeBagItem.class), classes);
	}

	@Test
	void tabsListTheFourBags() {
		List<Item> bags = List.of(HomedimensionModItems.DIAMOND_HOMEBAG.get(), HomedimensionModItems.COPPER_HOMEBAG.get(), HomedimensionModItems.IRON_HOMEBAG.get(), HomedimensionModItems.NETHERITE_HOMEBAG.get());
		CreativeModeTab tab = HomedimensionModTabs.HOMEBAG_DIMENSIONS.get();
		// In the stub, title() holds the translation key, so this compares keys, not displayed
		// text.
		assertEquals("item_group.homedimension.homebag_dimensions", tab.title().text());
		assertSame(bags.get(0), tab.icon().get().item());
		// The tab's own display generator runs first, and then the contents event is posted for
		// the tab. The four bags must come out exactly once each, in the order diamond, copper,
		// iron, netherite.
		assertEquals(bags, ModLoader.tabContents(bus, new ResourceKey<>(HomedimensionModTabs.HOMEBAG_DIMENSIONS.getId()), tab));
		// Tools and Utilities has no generator here, so the same four can only come from the
		// contents event listener. Combat must get none.
		assertEquals(bags, ModLoader.tabContents(bus, CreativeModeTabs.TOOLS_AND_UTILITIES, null));
		assertEquals(List.of(), ModLoader.tabContents(bus, CreativeModeTabs.COMBAT, null));
	}

	static PlayerVariables vars(Player player) {
		return player.getData(HomedimensionModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Gives double fields 1, 2, 3 and so on in getFields order, and sets every other field to
	 * true, so no field keeps its default of 0 or false. It assumes every non-double public field
	 * is boolean, since setBoolean throws on any other type.
	 */
	static PlayerVariables fill(PlayerVariables vars) throws IllegalAccessException {
		int value = 1;
		for (Field field : PlayerVariables.class.getFields())
			if (field.getType() == double.class)
				field.setDouble(vars, value++);
			else
				field.setBoolean(vars, true);
		return vars;
	}

	/**
	 * Compares field by field and names the field in any failure message.
	 */
	static void assertSameValues(PlayerVariables expected, PlayerVariables actual) throws IllegalAccessException {
		for (Field field : PlayerVariables.class.getFields())
			assertEquals(field.get(expected), field.get(actual), field.getName());
	}

	@Test
	void savedValuesLoadBackAndMissingKeysGiveDefaults() throws IllegalAccessException {
		PlayerVariables saved = fill(vars(new ServerPlayer()));
		TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
		// Writes the filled values into the tag held by output.
		saved.serialize(output);
		PlayerVariables loaded = vars(new ServerPlayer());
		// The null is the registry access, which the stub input ignores.
		loaded.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, null, output.buildResult()));
		assertSameValues(saved, loaded);
		// In the stub, buildResult returns the same map, so removing keys here models a save that
		// lacks these two fields.
		CompoundTag older = output.buildResult();
		older.remove("CombatTimer");
		older.remove("NDiedWithBundle");
		loaded.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, null, older));
		// loaded still held the filled values from the first deserialize. Reading 0 and false
		// therefore shows that missing keys reset to defaults rather than keep the earlier values.
		assertEquals(0, loaded.CombatTimer);
		assertFalse(loaded.NDiedWithBundle);
	}

	@Test
	void cloneAfterDeathKeepsEveryField() throws IllegalAccessException {
		ServerPlayer dead = new ServerPlayer(), respawned = new ServerPlayer();
		fill(vars(dead));
		// The final true marks the clone as caused by death.
		bus.post(new PlayerEvent.Clone(respawned, dead, true));
		assertSameValues(vars(dead), vars(respawned));
	}

	@Test
	void loginRespawnAndDimensionChangeSyncTheClient() throws IllegalAccessException {
		// Each constructor builds one event for a fresh player. Posting the event must copy the
		// server values to that player's client copy.
		for (Function<Player, PlayerEvent> event : List.<Function<Player, PlayerEvent>>of(PlayerEvent.PlayerLoggedInEvent::new, PlayerEvent.PlayerRespawnEvent::new, PlayerEvent.PlayerChangedDimensionEvent::new)) {
			ServerPlayer player = new ServerPlayer();
			fill(vars(player));
			bus.post(event.apply(player));
			// player.client holds what the client side received.
			assertSameValues(vars(player), vars(player.client));
		}
	}

	@Test
	void dirtyValuesSyncOnceOnTheNextTick() {
		ServerPlayer player = new ServerPlayer();
		// Changing a field alone sends nothing; markSyncDirty asks for one send on the next tick.
		vars(player).DReturnX = 5;
		vars(player).markSyncDirty();
		bus.post(new PlayerTickEvent.Post(player));
		assertEquals(5, vars(player.client).DReturnX);
		// The dirty flag is cleared after that one send, so this change without markSyncDirty
		// stays unsent. The client still reads 5, not 6.
		vars(player).DReturnX = 6;
		bus.post(new PlayerTickEvent.Post(player));
		assertEquals(5, vars(player.client).DReturnX);
	}

	@Test
	void serverboundMessageChangesNothing() throws IllegalAccessException {
		ServerPlayer player = new ServerPlayer();
		// A serverbound copy of filled values must be ignored, leaving the player's attachment
		// equal to a new PlayerVariables.
		HomedimensionModVariables.PlayerVariablesSyncMessage.handleData(new HomedimensionModVariables.PlayerVariablesSyncMessage(fill(new PlayerVariables())), new IPayloadContext(PacketFlow.SERVERBOUND, player, player.connection));
		assertSameValues(new PlayerVariables(), vars(player));
	}

	/**
	 * Expected entry for a template placed at height 64. For example, home(1000, 0, "home_copper")
	 * is homedimension:home_copper at (1000, 64, 0).
	 */
	static Map.Entry<BlockPos, ResourceLocation> home(int x, int z, String path) {
		return Map.entry(new BlockPos(x, 64, z), ResourceLocation.fromNamespaceAndPath("homedimension", path));
	}

	@Test
	void usingABagPlacesTheFourHomesOnce() {
		ServerPlayer player = new ServerPlayer();
		ServerLevel level = new ServerLevel();
		// One use of any bag places the four templates in this order. The stub manager records a
		// template only when its .nbt file is on the test classpath.
		HomedimensionModItems.DIAMOND_HOMEBAG.get().use(level, player, InteractionHand.MAIN_HAND);
		assertEquals(List.of(home(0, 0, "home_finale"), home(1000, 0, "home_copper"), home(1000, 1000, "iron_homebag"), home(-1000, -1000, "netherite_homebag")), level.placedTemplates);
		// The use set DisStructureSpawned and asked for a sync, so this tick delivers true to the
		// client.
		bus.post(new PlayerTickEvent.Post(player));
		assertTrue(vars(player.client).DisStructureSpawned);
		// Later uses, by the same player or by another player, add nothing, so the count stays 4.
		HomedimensionModItems.COPPER_HOMEBAG.get().use(level, player, InteractionHand.MAIN_HAND);
		HomedimensionModItems.COPPER_HOMEBAG.get().use(level, new ServerPlayer(), InteractionHand.MAIN_HAND);
		assertEquals(4, level.placedTemplates.size());
	}

	@Test
	void usingABagOffAServerLevelPlacesNothingButSetsTheFlag() {
		ServerPlayer player = new ServerPlayer();
		ServerLevel level = new ServerLevel();
		// A plain Level is not a ServerLevel, so this use places nothing. It still sets the
		// spawned flag, which stops the later use on the ServerLevel from placing anything either.
		HomedimensionModItems.IRON_HOMEBAG.get().use(new Level(), player, InteractionHand.MAIN_HAND);
		HomedimensionModItems.IRON_HOMEBAG.get().use(level, player, InteractionHand.MAIN_HAND);
		assertEquals(List.of(), level.placedTemplates);
	}
}
