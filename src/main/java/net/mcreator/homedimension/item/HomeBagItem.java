/*
 * On use, the base item decides the interaction result first. The structure-spawning procedure
 * then runs with the same world and player, and the base result is returned unchanged.
 */
package net.mcreator.homedimension.item;

import net.mcreator.homedimension.procedures.SpawnStructureProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class HomeBagItem extends Item {
	public HomeBagItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		SpawnStructureProcedure.execute(world, entity);
		return ar;
	}
}
