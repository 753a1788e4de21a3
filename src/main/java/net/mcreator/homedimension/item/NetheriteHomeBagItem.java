/*
 * A home bag whose use behaves exactly as HomeBagItem's, with nothing overridden.
 */
package net.mcreator.homedimension.item;

import net.minecraft.world.item.Item;

public class NetheriteHomeBagItem extends HomeBagItem {
	public NetheriteHomeBagItem(Item.Properties properties) {
		super(properties);
	}
}
