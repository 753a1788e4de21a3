// Stand-in for the game.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
	private final CompoundTag tag = new CompoundTag();
	public static TagValueOutput createWithoutContext(ProblemReporter reporter) { return new TagValueOutput(); }
	public static TagValueOutput createWithContext(ProblemReporter reporter, Object registries) { return new TagValueOutput(); }
	/**
	 * Stores plain boxed values, not NBT tags as the game does.
	 */
	public void putDouble(String key, double value) { tag.put(key, value); }
	public void putBoolean(String key, boolean value) { tag.put(key, value); }
	public CompoundTag buildResult() { return tag; }
}
