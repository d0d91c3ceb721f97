/*
 * Registers thirteen ore features and, in the same step, records which biomes should receive each
 * one's placed feature. Each call to register() fills two parallel structures: the deferred
 * register, which the mod constructor hands to the mod bus, and a private list pairing a biome set
 * with a placed-feature supplier. When Forge posts BiomeLoadingEvent on its main bus, the handler
 * walks that list for the biome being loaded. Placed features are fetched through their suppliers
 * only at that point, so registration must already be complete.
 */
package net.mcreator.silentvalkyrieremaster.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.silentvalkyrieremaster.SilentvalkyrieremasterMod;
import net.mcreator.silentvalkyrieremaster.world.features.ores.BloodOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.CryptoniumOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.DeepslateBloodOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.DeepslateCryptoniumFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.DeepslateHuskyriumOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.DeepslatePlutoStoneOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.DeepslateValkyriumOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.DemonWolfOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.GraphiniumOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.HuskyriumOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.PlutoStoneOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.TitaniumOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.ValkyriumOreFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's ore features, each registered under its ore's id, and handed to the biomes it names as
 * biomes load.
 */
@Mod.EventBusSubscriber
public class SilentvalkyrieremasterModFeatures {
	/**
	 * Must be declared above the RegistryObject fields, because their initialisers call
	 * register(), which uses it; declared below them, it would still be null then.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, SilentvalkyrieremasterMod.MODID);
	/**
	 * Also has to be initialised before the fields below, or register() would add to a null list.
	 * It holds one entry per register() call in field order, which is also the order in which
	 * features are added to a biome. It is filled during class initialisation and only read
	 * afterwards.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * The string becomes the feature's registry path, so titanium_ore is registered as
	 * silentvalkyrieremaster:titanium_ore. The other three arguments come from the ore's own
	 * class: its feature supplier, its GENERATE_BIOMES set and its placed-feature supplier.
	 */
	public static final RegistryObject<Feature<?>> TITANIUM_ORE = register("titanium_ore", TitaniumOreFeature::feature, TitaniumOreFeature.GENERATE_BIOMES, TitaniumOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> VALKYRIUM_ORE = register("valkyrium_ore", ValkyriumOreFeature::feature, ValkyriumOreFeature.GENERATE_BIOMES, ValkyriumOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> BLOOD_ORE = register("blood_ore", BloodOreFeature::feature, BloodOreFeature.GENERATE_BIOMES, BloodOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> CRYPTONIUM_ORE = register("cryptonium_ore", CryptoniumOreFeature::feature, CryptoniumOreFeature.GENERATE_BIOMES, CryptoniumOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_BLOOD_ORE = register("deepslate_blood_ore", DeepslateBloodOreFeature::feature, DeepslateBloodOreFeature.GENERATE_BIOMES, DeepslateBloodOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_CRYPTONIUM = register("deepslate_cryptonium", DeepslateCryptoniumFeature::feature, DeepslateCryptoniumFeature.GENERATE_BIOMES, DeepslateCryptoniumFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_HUSKYRIUM_ORE = register("deepslate_huskyrium_ore", DeepslateHuskyriumOreFeature::feature, DeepslateHuskyriumOreFeature.GENERATE_BIOMES, DeepslateHuskyriumOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_PLUTO_STONE_ORE = register("deepslate_pluto_stone_ore", DeepslatePlutoStoneOreFeature::feature, DeepslatePlutoStoneOreFeature.GENERATE_BIOMES, DeepslatePlutoStoneOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_VALKYRIUM_ORE = register("deepslate_valkyrium_ore", DeepslateValkyriumOreFeature::feature, DeepslateValkyriumOreFeature.GENERATE_BIOMES, DeepslateValkyriumOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> DEMON_WOLF_ORE = register("demon_wolf_ore", DemonWolfOreFeature::feature, DemonWolfOreFeature.GENERATE_BIOMES, DemonWolfOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> GRAPHINIUM_ORE = register("graphinium_ore", GraphiniumOreFeature::feature, GraphiniumOreFeature.GENERATE_BIOMES, GraphiniumOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> HUSKYRIUM_ORE = register("huskyrium_ore", HuskyriumOreFeature::feature, HuskyriumOreFeature.GENERATE_BIOMES, HuskyriumOreFeature::placedFeature);
	public static final RegistryObject<Feature<?>> PLUTO_STONE_ORE = register("pluto_stone_ore", PlutoStoneOreFeature::feature, PlutoStoneOreFeature.GENERATE_BIOMES, PlutoStoneOreFeature::placedFeature);

	/**
	 * Records the biome filter before registering, so that every RegistryObject field has exactly
	 * one matching FEATURE_REGISTRATIONS entry. An empty biomes set, unlike null, matches no
	 * biome, because contains() is always false for it.
	 */
	private static RegistryObject<Feature<?>> register(String name, Supplier<Feature<?>> feature, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
		FEATURE_REGISTRATIONS.add(new FeatureRegistration(biomes, placedFeature));
		// The feature supplier runs only when Forge fires the feature register, and the returned
		// RegistryObject stays empty until then.
		return REGISTRY.register(name, feature);
	}

	/**
	 * Adds each ore to the underground ores of the loading biome, where the ore names no biomes or
	 * names this one.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Runs for each biome that loads. For example, for minecraft:desert, an entry whose set
		// lacks that id is skipped, while an entry with null is always added; the tests expect
		// eight of the thirteen ores to pass.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// The null check must come first, since calling contains() on a null set would throw.
			// Matching is by ResourceLocation equality, so the sets need full ids including the
			// namespace.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, registration.placedFeature().get());
		}
	}

	/**
	 * Links an ore's biome filter to the supplier of its placed feature. Nothing ties the entry to
	 * its RegistryObject except list order.
	 */
	private record FeatureRegistration(Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
