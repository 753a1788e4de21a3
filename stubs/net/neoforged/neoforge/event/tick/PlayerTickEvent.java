// Stand-in for the game.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public interface PlayerTickEvent extends PlayerEvent {
	record Post(Player getEntity) implements PlayerTickEvent {}
}
