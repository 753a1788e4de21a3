// Stand-in for the game: the example, run as the game would.
package net.neoforged.fml;

import java.util.List;

import net.mcreator.homedimension.HomedimensionMod;
import net.mcreator.homedimension.init.HomedimensionModItems;
import net.mcreator.homedimension.init.HomedimensionModTabs;
import net.mcreator.homedimension.network.HomedimensionModVariables;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class Example {
	public static void main(String[] args) throws ReflectiveOperationException {
		IEventBus bus = ModLoader.load(HomedimensionMod.class, HomedimensionModTabs.class, HomedimensionModVariables.class);
		CreativeModeTab tab = HomedimensionModTabs.HOMEBAG_DIMENSIONS.get();
		System.out.println("Tab " + HomedimensionModTabs.HOMEBAG_DIMENSIONS.getId() + ": title key " + tab.title().text() + ", icon " + ids(List.of(tab.icon().get().item())));
		System.out.println("  items: " + ids(ModLoader.tabContents(bus, new ResourceKey<>(HomedimensionModTabs.HOMEBAG_DIMENSIONS.getId()), tab)));
		System.out.println("Tools & Utilities received: " + ids(ModLoader.tabContents(bus, CreativeModeTabs.TOOLS_AND_UTILITIES, null)));
	}
	static List<String> ids(List<Item> items) { return items.stream().map(item -> HomedimensionModItems.REGISTRY.getEntries().stream().filter(holder -> holder.get() == item).findFirst().get().getId().toString()).toList(); }
}
