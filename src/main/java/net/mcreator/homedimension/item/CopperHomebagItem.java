/*
 * A home bag whose use behaves exactly as HomeBagItem's, with nothing overridden.
 */
package net.mcreator.homedimension.item;

import net.minecraft.world.item.Item;

public class CopperHomebagItem extends HomeBagItem {
	public CopperHomebagItem(Item.Properties properties) {
		super(properties);
	}
}
