// Stand-in for the game.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent {}
