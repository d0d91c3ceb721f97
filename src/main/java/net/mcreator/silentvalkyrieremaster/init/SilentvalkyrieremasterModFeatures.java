package net.mcreator.silentvalkyrieremaster.init;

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
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's ore features, each registered under its ore's id.
 */
public class SilentvalkyrieremasterModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, SilentvalkyrieremasterMod.MODID);
	public static final RegistryObject<Feature<?>> TITANIUM_ORE = REGISTRY.register("titanium_ore", TitaniumOreFeature::feature);
	public static final RegistryObject<Feature<?>> VALKYRIUM_ORE = REGISTRY.register("valkyrium_ore", ValkyriumOreFeature::feature);
	public static final RegistryObject<Feature<?>> BLOOD_ORE = REGISTRY.register("blood_ore", BloodOreFeature::feature);
	public static final RegistryObject<Feature<?>> CRYPTONIUM_ORE = REGISTRY.register("cryptonium_ore", CryptoniumOreFeature::feature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_BLOOD_ORE = REGISTRY.register("deepslate_blood_ore", DeepslateBloodOreFeature::feature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_CRYPTONIUM = REGISTRY.register("deepslate_cryptonium", DeepslateCryptoniumFeature::feature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_HUSKYRIUM_ORE = REGISTRY.register("deepslate_huskyrium_ore", DeepslateHuskyriumOreFeature::feature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_PLUTO_STONE_ORE = REGISTRY.register("deepslate_pluto_stone_ore", DeepslatePlutoStoneOreFeature::feature);
	public static final RegistryObject<Feature<?>> DEEPSLATE_VALKYRIUM_ORE = REGISTRY.register("deepslate_valkyrium_ore", DeepslateValkyriumOreFeature::feature);
	public static final RegistryObject<Feature<?>> DEMON_WOLF_ORE = REGISTRY.register("demon_wolf_ore", DemonWolfOreFeature::feature);
	public static final RegistryObject<Feature<?>> GRAPHINIUM_ORE = REGISTRY.register("graphinium_ore", GraphiniumOreFeature::feature);
	public static final RegistryObject<Feature<?>> HUSKYRIUM_ORE = REGISTRY.register("huskyrium_ore", HuskyriumOreFeature::feature);
	public static final RegistryObject<Feature<?>> PLUTO_STONE_ORE = REGISTRY.register("pluto_stone_ore", PlutoStoneOreFeature::feature);
}
