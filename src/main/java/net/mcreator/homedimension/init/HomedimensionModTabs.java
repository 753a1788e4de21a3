/*
 * Defines a mod creative tab that holds the four bags and uses the diamond bag as its icon. An
 * event subscriber also adds the same four bags to the vanilla tools and utilities tab. Both paths
 * read the deferred item handles, so they depend on item registration having finished before tab
 * contents are built.
 */
package net.mcreator.homedimension.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class HomedimensionModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "homedimension");
	/**
	 * The tab builder, the icon supplier and the displayItems lambda all run lazily. That is why
	 * they can call get() on item handles that are not yet bound when this static field is
	 * created.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HOMEBAG_DIMENSIONS = REGISTRY.register("homebag_dimensions",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.homedimension.homebag_dimensions")).icon(() -> new ItemStack(HomedimensionModItems.DIAMOND_HOMEBAG.get()))
					.displayItems((parameters, tabData) -> {
						tabData.accept(HomedimensionModItems.DIAMOND_HOMEBAG.get());
						tabData.accept(HomedimensionModItems.COPPER_HOMEBAG.get());
						tabData.accept(HomedimensionModItems.IRON_HOMEBAG.get());
						tabData.accept(HomedimensionModItems.NETHERITE_HOMEBAG.get());
					}).build());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// This compares by reference against the vanilla key constant. Contents events for every
		// other tab pass through with nothing added.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(HomedimensionModItems.DIAMOND_HOMEBAG.get());
			tabData.accept(HomedimensionModItems.COPPER_HOMEBAG.get());
			tabData.accept(HomedimensionModItems.IRON_HOMEBAG.get());
			tabData.accept(HomedimensionModItems.NETHERITE_HOMEBAG.get());
		}
	}
}
