// Stand-in for the game.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class ModLoader {
	/**
	 * Not the game's loader: it makes one bus, runs the mod constructor, registers the given
	 * subscribers, then fires the setup and payload events.
	 */
	public static IEventBus load(Class<?> mod, Class<?>... subscribers) throws ReflectiveOperationException {
		IEventBus bus = new IEventBus();
		mod.getConstructor(IEventBus.class).newInstance(bus);
		for (Class<?> subscriber : subscribers)
			bus.register(subscriber);
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		return bus;
	}
	public static List<Item> tabContents(IEventBus bus, ResourceKey<CreativeModeTab> key, CreativeModeTab tab) {
		List<Item> items = new ArrayList<>();
		if (tab != null)
			tab.displayItems().accept(null, items::add);
		return bus.post(new BuildCreativeModeTabContentsEvent(key, items)).items();
	}
}
