/*
 * Places the deepslate valkyrium ore block in small, deep veins. feature() first creates the
 * feature, then an OreConfiguration targeting the nested rule test, then a placed holder with
 * count, spread, height and biome modifiers, and stores each in a static field that
 * placedFeature() returns. During generation the override checks the level's dimension key against
 * generate_dimensions before letting OreFeature place blocks. The nested rule test accepts two
 * base blocks, and its type is registered under its own id at common setup.
 */
package net.mcreator.silentvalkyrieremaster.world.features.ores;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.silentvalkyrieremaster.init.SilentvalkyrieremasterModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class DeepslateValkyriumOreFeature extends OreFeature {
	public static DeepslateValkyriumOreFeature FEATURE = null;
	/**
	 * Null until feature() builds it from FEATURE; PLACED_FEATURE wraps it.
	 */
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static Feature<?> feature() {
		// A fresh feature on each call; every holder built below refers to this object.
		FEATURE = new DeepslateValkyriumOreFeature();
		// Vein size 4 caps each vein at about four blocks of ore.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("silentvalkyrieremaster:deepslate_valkyrium_ore", FEATURE, new OreConfiguration(DeepslateValkyriumOreFeatureRuleTest.INSTANCE,
				SilentvalkyrieremasterModBlocks.DEEPSLATE_VALKYRIUM_ORE.get().m_49966_(), 4));
		// Three attempts per chunk, scattered in the chunk square, between anchors from -43 and
		// -25, which is 19 levels counting both ends, so this range lies wholly below zero; then
		// the biome check.
		PLACED_FEATURE = PlacementUtils.m_206509_("silentvalkyrieremaster:deepslate_valkyrium_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-43), VerticalAnchor.m_158922_(-25)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	/**
	 * Null if feature() has not been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	// Set generate_biomes to specify which biomes will have this structure generate
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("dripstone_caves"), new ResourceLocation("plains"), new ResourceLocation("lush_caves"));

	// Set generate_dimensions to specify which dimensions will have this structure generate
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public DeepslateValkyriumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * A disallowed dimension stops placement with false; an allowed one gets OreFeature's full
	 * behavior.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// Checks if dimension key is allowed, returns false if not
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateValkyriumOreFeatureRuleTest extends RuleTest {
		/**
		 * Shared by the configuration and the codec, so there is only ever this one test object.
		 */
		static final DeepslateValkyriumOreFeatureRuleTest INSTANCE = new DeepslateValkyriumOreFeatureRuleTest();
		private static final Codec<DeepslateValkyriumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * The type's codec supplier returns CODEC, which always decodes to INSTANCE.
		 */
		private static final RuleTestType<DeepslateValkyriumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under the _match id once the mod bus fires common setup;
			// m_7319_ hands back the same object.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("silentvalkyrieremaster:deepslate_valkyrium_ore_match"), CUSTOM_MATCH);
		}

		/**
		 * Stays null until the first test call fills it.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Matches on the block alone, so any state of the two listed blocks qualifies and the
		 * random source plays no part.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
