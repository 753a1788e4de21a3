package net.mcreator.homedimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.homedimension.init.HomedimensionModItems;
import net.mcreator.homedimension.init.HomedimensionModTabs;
import net.mcreator.homedimension.item.CopperHomebagItem;
import net.mcreator.homedimension.item.HomeBagItem;
import net.mcreator.homedimension.item.IronHomebagItem;
import net.mcreator.homedimension.item.NetheriteHomeBagItem;
import net.mcreator.homedimension.network.HomedimensionModVariables;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;

class HomedimensionModTest {
	static IEventBus bus;

	@BeforeAll
	static void load() throws ReflectiveOperationException {
		bus = ModLoader.load(HomedimensionMod.class, HomedimensionModTabs.class, HomedimensionModVariables.class);
	}

	@Test
	void eachIdGivesAnItemOfItsClass() {
		Map<String, Class<?>> classes = new HashMap<>();
		HomedimensionModItems.REGISTRY.getEntries().forEach(holder -> classes.put(holder.getId().toString(), holder.get().getClass()));
		assertEquals(Map.of("homedimension:diamond_homebag", HomeBagItem.class, "homedimension:copper_homebag", CopperHomebagItem.class, "homedimension:iron_homebag", IronHomebagItem.class,
				"homedimension:netherite_homebag", NetheriteHomeBagItem.class), classes);
	}

	@Test
	void tabsListTheFourBags() {
		List<Item> bags = List.of(HomedimensionModItems.DIAMOND_HOMEBAG.get(), HomedimensionModItems.COPPER_HOMEBAG.get(), HomedimensionModItems.IRON_HOMEBAG.get(), HomedimensionModItems.NETHERITE_HOMEBAG.get());
		CreativeModeTab tab = HomedimensionModTabs.HOMEBAG_DIMENSIONS.get();
		assertEquals("item_group.homedimension.homebag_dimensions", tab.title().text());
		assertSame(bags.get(0), tab.icon().get().item());
		assertEquals(bags, ModLoader.tabContents(bus, new ResourceKey<>(HomedimensionModTabs.HOMEBAG_DIMENSIONS.getId()), tab));
		assertEquals(bags, ModLoader.tabContents(bus, CreativeModeTabs.TOOLS_AND_UTILITIES, null));
		assertEquals(List.of(), ModLoader.tabContents(bus, CreativeModeTabs.COMBAT, null));
	}
}
