// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	/**
	 * Not in the game: a second player holding the client side's data.
	 */
	public final Player client = new Player();
	public final Connection connection = new Connection();
}
