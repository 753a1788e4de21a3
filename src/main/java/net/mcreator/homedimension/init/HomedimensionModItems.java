/*
 * Declares four bag items on a deferred item register for the "homedimension" namespace. The
 * static handles are only bound once that register is processed, so calling get() on them belongs
 * after item registration.
 */
package net.mcreator.homedimension.init;

import java.util.function.Function;

import net.mcreator.homedimension.item.CopperHomebagItem;
import net.mcreator.homedimension.item.HomeBagItem;
import net.mcreator.homedimension.item.IronHomebagItem;
import net.mcreator.homedimension.item.NetheriteHomeBagItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HomedimensionModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("homedimension");
	/**
	 * REGISTRY has to be declared above these fields because static initialisers run top to bottom
	 * and register() reads it. The diamond handle is built from HomeBagItem.
	 */
	public static final DeferredItem<Item> DIAMOND_HOMEBAG = register("diamond_homebag", HomeBagItem::new);
	public static final DeferredItem<Item> COPPER_HOMEBAG = register("copper_homebag", CopperHomebagItem::new);
	public static final DeferredItem<Item> IRON_HOMEBAG = register("iron_homebag", IronHomebagItem::new);
	public static final DeferredItem<Item> NETHERITE_HOMEBAG = register("netherite_homebag", NetheriteHomeBagItem::new);

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}
}
