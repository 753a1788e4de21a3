// Stand-in for the game.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {}
