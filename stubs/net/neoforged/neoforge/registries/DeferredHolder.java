// Stand-in for the game.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final DeferredRegister<R> register;
	private final ResourceLocation id;
	private final Supplier<? extends T> supplier;
	private T value;
	DeferredHolder(DeferredRegister<R> register, ResourceLocation id, Supplier<? extends T> supplier) {
		this.register = register;
		this.id = id;
		this.supplier = supplier;
	}
	/**
	 * Counts as present once register(bus) runs, not after registry events as in NeoForge.
	 */
	public T get() {
		if (!register.registered)
			throw new IllegalStateException("Registry entry not present: " + id);
		if (value == null)
			value = supplier.get();
		return value;
	}
	public ResourceLocation getId() { return id; }
}
