// Stand-in for the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level {
	public final Random random = new Random();
	public final List<Map.Entry<BlockPos, ResourceLocation>> placedTemplates = new ArrayList<>();
	/**
	 * Gives a new manager on each call, while the game returns the server's shared one.
	 */
	public StructureTemplateManager getStructureManager() { return new StructureTemplateManager(); }
}
