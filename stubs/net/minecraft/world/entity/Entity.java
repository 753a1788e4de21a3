// Stand-in for the game.
package net.minecraft.world.entity;

import net.neoforged.neoforge.attachment.AttachmentHolder;

public class Entity extends AttachmentHolder {
	public Object registryAccess() { return null; }
}
