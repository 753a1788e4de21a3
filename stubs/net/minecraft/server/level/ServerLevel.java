// Stand-in for the game.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel implements LevelAccessor {
	public final Random random = new Random();
	public final Map<BlockPos, ResourceLocation> placedTemplates = new LinkedHashMap<>();
	public StructureTemplateManager getStructureManager() { return new StructureTemplateManager(); }
}
