package net.mcreator.homedimension.item;

import net.minecraft.world.item.Item;

public class NetheriteHomeBagItem extends Item {
	public NetheriteHomeBagItem(Item.Properties properties) {
		super(properties);
	}
}
