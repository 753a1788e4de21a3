// Stand-in for the game.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public interface PlayerEvent {
	Player getEntity();
	record PlayerLoggedInEvent(Player getEntity) implements PlayerEvent {}
	record PlayerRespawnEvent(Player getEntity) implements PlayerEvent {}
	/**
	 * Carries no source or target dimension, unlike NeoForge's event.
	 */
	record PlayerChangedDimensionEvent(Player getEntity) implements PlayerEvent {}
	record Clone(Player getEntity, Player getOriginal, boolean isWasDeath) implements PlayerEvent {}
}
