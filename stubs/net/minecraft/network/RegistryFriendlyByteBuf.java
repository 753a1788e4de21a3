// Stand-in for the game.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;

public class RegistryFriendlyByteBuf {
	/**
	 * Holds one tag object instead of bytes, so a read returns the very object that was written.
	 */
	private CompoundTag nbt;
	public void writeNbt(CompoundTag tag) { nbt = tag; }
	public CompoundTag readNbt() { return nbt; }
	public Object registryAccess() { return null; }
}
