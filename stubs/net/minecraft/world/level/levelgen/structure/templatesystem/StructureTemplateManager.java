// Stand-in for the game.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public StructureTemplate getOrCreate(ResourceLocation id) {
		// Checks only the classpath, unlike the game.
		boolean found = getClass().getResource("/data/" + id.namespace() + "/structure/" + id.path() + ".nbt") != null;
		return new StructureTemplate(found ? id : null);
	}
}
