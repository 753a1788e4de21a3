// Stand-in for the game.
package net.neoforged.fml.common;

public @interface Mod { String value(); }
