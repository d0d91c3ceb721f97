/*
 * Generates cryptonium ore veins during world generation, limited to one dimension and to host
 * blocks accepted by a nested rule test. feature() creates the OreFeature and then wraps it twice:
 * first in a configured feature holding the rule test, the ore block's default state and the vein
 * size, then in a placed feature holding the placement modifiers. Those objects live in static
 * fields that placedFeature() reads. During common setup the rule test registers its own type, so
 * configurations that use it can be serialized.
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

public class CryptoniumOreFeature extends OreFeature {
	/**
	 * All three statics are null before feature() runs, so placedFeature() returns null until
	 * then. Every call to feature() overwrites them with new objects.
	 */
	public static CryptoniumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new CryptoniumOreFeature();
		// The vein size is 2 and the target state is the default state of CRYPTONIUM_ORE. That
		// registry entry has to be resolvable at the time feature() runs.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("silentvalkyrieremaster:cryptonium_ore", FEATURE,
				new OreConfiguration(CryptoniumOreFeatureRuleTest.INSTANCE,
						SilentvalkyrieremasterModBlocks.CRYPTONIUM_ORE.get().m_49966_(), 2));
		// The modifiers apply in order: a count of 4, a spread within the square, a height range
		// between the anchors built from 1 and 24, and finally the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("silentvalkyrieremaster:cryptonium_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(24)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	// Biomes
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	// Dimension types
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	/**
	 * Stops with false when the level's dimension key is missing from generate_dimensions.
	 * Otherwise OreFeature places the vein with the unchanged context.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	public CryptoniumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class CryptoniumOreFeatureRuleTest extends RuleTest {
		static final CryptoniumOreFeatureRuleTest INSTANCE = new CryptoniumOreFeatureRuleTest();
		/**
		 * Because Codec.unit carries no data, decoding always yields the single INSTANCE.
		 */
		private static final Codec<CryptoniumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<CryptoniumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under this id. That gives the type returned by m_7319_ a
			// registry name.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("silentvalkyrieremaster:cryptonium_ore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * base_blocks is filled on the first call and kept afterwards, shared through INSTANCE.
		 * The test looks only at the state's block, so random and block-state properties never
		 * affect the result.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
