// Stand-in for the game.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class NeoForgeRegistries {
	public static class Keys {
		/**
		 * Unlike the game's registry keys, no parent registry is recorded here.
		 */
		public static final ResourceKey<?> ATTACHMENT_TYPES = new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("neoforge", "attachment_types"));
	}
}
