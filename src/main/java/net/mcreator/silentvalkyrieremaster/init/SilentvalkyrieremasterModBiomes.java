package net.mcreator.silentvalkyrieremaster.init;

import net.mcreator.silentvalkyrieremaster.SilentvalkyrieremasterMod;
import net.mcreator.silentvalkyrieremaster.world.biome.PlutoBiomeBiome;
import net.mcreator.silentvalkyrieremaster.world.biome.ValkyrieBiomeBiome;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's biomes.
 */
public class SilentvalkyrieremasterModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, SilentvalkyrieremasterMod.MODID);
	public static final RegistryObject<Biome> VALKYRIE_BIOME = REGISTRY.register("valkyrie_biome", ValkyrieBiomeBiome::createBiome);
	public static final RegistryObject<Biome> PLUTO_BIOME = REGISTRY.register("pluto_biome", PlutoBiomeBiome::createBiome);
}
