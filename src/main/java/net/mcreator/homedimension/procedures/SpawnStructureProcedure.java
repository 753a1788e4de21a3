/*
 * Places four fixed structure templates into a server level the first time an entity without the
 * spawned flag triggers this, then marks that entity and the level so later calls do nothing. The
 * entity's flag is checked first, and the level's flag, read once into _placed, stops placement
 * when another entity already caused it. Both flags are set after the placement step, whatever its
 * outcome.
 */
package net.mcreator.homedimension.procedures;

import net.mcreator.homedimension.network.HomedimensionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SpawnStructureProcedure {
	/**
	 * entity must be non-null. world may be any LevelAccessor, but structures and the level flag
	 * are only touched on a ServerLevel.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag lives on this entity's data and on the level's, so the four shared structures
		// are placed once per level, whichever entity comes first.
		if (!((entity.getData(HomedimensionModVariables.PLAYER_VARIABLES)).DisStructureSpawned)) {
			// Read once before any placement, so all four blocks see the same answer. It is false
			// when world is not a ServerLevel.
			boolean _placed = world instanceof ServerLevel _level && (_level.getData(HomedimensionModVariables.PLAYER_VARIABLES)).DisStructureSpawned;
			if (world instanceof ServerLevel _level && !_placed) {
				// Placed with its origin at 0, 64, 0, unrotated and unmirrored, with the
				// template's entities included. Flag 3 updates neighbours and sends the change to
				// clients.
				StructureTemplate tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("homedimension", "home_finale"));
				// A null template is skipped silently. Since the flags are still set below, it is
				// not retried on a later call.
				if (tpl != null)
					tpl.placeInWorld(_level, new BlockPos(0, 64, 0), new BlockPos(0, 64, 0), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level && !_placed) {
				// Uses the same settings as the first structure. The four templates sit 1000
				// blocks apart along x and z.
				StructureTemplate tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("homedimension", "home_copper"));
				if (tpl != null)
					tpl.placeInWorld(_level, new BlockPos(1000, 64, 0), new BlockPos(1000, 64, 0), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level && !_placed) {
				StructureTemplate tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("homedimension", "iron_homebag"));
				if (tpl != null)
					tpl.placeInWorld(_level, new BlockPos(1000, 64, 1000), new BlockPos(1000, 64, 1000), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			if (world instanceof ServerLevel _level && !_placed) {
				StructureTemplate tpl = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("homedimension", "netherite_homebag"));
				if (tpl != null)
					tpl.placeInWorld(_level, new BlockPos(-1000, 64, -1000), new BlockPos(-1000, 64, -1000), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
			{
				// This is set even when world is not a ServerLevel, so such a call uses up this
				// entity's chance while nothing gets placed for it.
				HomedimensionModVariables.PlayerVariables _vars = entity.getData(HomedimensionModVariables.PLAYER_VARIABLES);
				_vars.DisStructureSpawned = true;
				_vars.markSyncDirty();
				if (world instanceof ServerLevel _level)
					(_level.getData(HomedimensionModVariables.PLAYER_VARIABLES)).DisStructureSpawned = true;
			}
		}
	}
}
