// Stand-in for the game.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final String namespace;
	private final List<DeferredHolder<T, ? extends T>> entries = new ArrayList<>();
	boolean registered;
	DeferredRegister(String namespace) { this.namespace = namespace; }
	/**
	 * Ignores the registry key, unlike NeoForge.
	 */
	public static <T> DeferredRegister<T> create(ResourceKey<?> registry, String namespace) { return new DeferredRegister<>(namespace); }
	public static Items createItems(String namespace) { return new Items(namespace); }
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return add(new DeferredHolder<>(this, ResourceLocation.fromNamespaceAndPath(namespace, name), supplier)); }
	<H extends DeferredHolder<T, ? extends T>> H add(H holder) { entries.add(holder); return holder; }
	public List<DeferredHolder<T, ? extends T>> getEntries() { return entries; }
	/**
	 * Only sets the flag holders check; NeoForge instead listens for registry events on the bus.
	 */
	public void register(IEventBus bus) { registered = true; }
	public static class Items extends DeferredRegister<Item> {
		Items(String namespace) { super(namespace); }
		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory, Item.Properties properties) { return add(new DeferredItem<>(this, ResourceLocation.fromNamespaceAndPath(super.namespace, name), () -> factory.apply(properties))); }
	}
}
