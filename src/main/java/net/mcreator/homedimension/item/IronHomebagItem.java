/*
 * A home bag whose use behaves exactly as HomeBagItem's, with nothing overridden.
 */
package net.mcreator.homedimension.item;

import net.minecraft.world.item.Item;

public class IronHomebagItem extends HomeBagItem {
	public IronHomebagItem(Item.Properties properties) {
		super(properties);
	}
}
