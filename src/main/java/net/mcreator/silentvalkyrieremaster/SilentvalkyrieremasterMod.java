package net.mcreator.silentvalkyrieremaster;

import net.mcreator.silentvalkyrieremaster.init.SilentvalkyrieremasterModBiomes;
import net.mcreator.silentvalkyrieremaster.init.SilentvalkyrieremasterModBlocks;
import net.mcreator.silentvalkyrieremaster.init.SilentvalkyrieremasterModFeatures;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs it, and it hands the mod's registers to the mod bus, which
 * fills them blocks first.
 */
@Mod("silentvalkyrieremaster")
public class SilentvalkyrieremasterMod {
	public static final String MODID = "silentvalkyrieremaster";

	public SilentvalkyrieremasterMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register must be on the mod bus before the registry events are posted, so this has
		// to run in the constructor, while Forge is still constructing the mod.
		SilentvalkyrieremasterModBlocks.REGISTRY.register(bus);
		SilentvalkyrieremasterModFeatures.REGISTRY.register(bus);
		SilentvalkyrieremasterModBiomes.REGISTRY.register(bus);
	}
}
