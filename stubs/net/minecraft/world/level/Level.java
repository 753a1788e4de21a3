// Stand-in for the game.
package net.minecraft.world.level;

import net.neoforged.neoforge.attachment.AttachmentHolder;

public class Level extends AttachmentHolder implements LevelAccessor {}
