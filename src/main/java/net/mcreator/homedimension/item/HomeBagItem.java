package net.mcreator.homedimension.item;

import net.minecraft.world.item.Item;

public class HomeBagItem extends Item {
	public HomeBagItem(Item.Properties properties) {
		super(properties);
	}
}
