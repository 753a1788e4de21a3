// Stand-in for the game.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public record TagValueInput(CompoundTag tag) implements ValueInput {
	public static ValueInput create(ProblemReporter reporter, Object registries, CompoundTag tag) { return new TagValueInput(tag); }
	/**
	 * Other number types give the fallback here; the game converts them.
	 */
	public double getDoubleOr(String key, double fallback) { return tag.get(key) instanceof Double value ? value : fallback; }
	public boolean getBooleanOr(String key, boolean fallback) { return tag.get(key) instanceof Boolean value ? value : fallback; }
}
