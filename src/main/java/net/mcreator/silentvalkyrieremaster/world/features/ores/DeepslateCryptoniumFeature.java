/*
 * Generates deepslate cryptonium veins during world generation, limited to one dimension and to
 * host blocks from a two-block list checked by a nested rule test. feature() builds the
 * OreFeature, a configured feature that combines the rule test, the block's default state and a
 * vein size, and a placed feature that adds count, square-spread, height-range and biome-filter
 * modifiers. All three are kept in statics, and placedFeature() returns the last one. The rule
 * test registers its type on the mod bus during common setup so the configuration can be
 * serialized. GENERATE_BIOMES lists three biome ids.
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

public class DeepslateCryptoniumFeature extends OreFeature {
	/**
	 * The statics are null until feature() runs, so callers of placedFeature() get null before
	 * that. Repeated calls to feature() overwrite them.
	 */
	public static DeepslateCryptoniumFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateCryptoniumFeature();
		// The vein size is 6 and the placed state is the default state of DEEPSLATE_CRYPTONIUM.
		// That entry must be resolvable when feature() is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("silentvalkyrieremaster:deepslate_cryptonium", FEATURE,
				new OreConfiguration(DeepslateCryptoniumFeatureRuleTest.INSTANCE,
						SilentvalkyrieremasterModBlocks.DEEPSLATE_CRYPTONIUM.get().m_49966_(), 6));
		// The modifiers run in order: a count of 4, a spread within the square, a height range
		// between the anchors built from -24 and 8, and then the biome filter. This band extends
		// below zero.
		PLACED_FEATURE = PlacementUtils.m_206509_("silentvalkyrieremaster:deepslate_cryptonium", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(4), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-24), VerticalAnchor.m_158922_(8)),
						BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	// Biomes
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("dripstone_caves"),
			new ResourceLocation("plains"), new ResourceLocation("lush_caves"));

	// Dimension types
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	/**
	 * Returns false and places nothing when the level's dimension key is not in
	 * generate_dimensions. Otherwise placement is handed to OreFeature with the same context.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	public DeepslateCryptoniumFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateCryptoniumFeatureRuleTest extends RuleTest {
		static final DeepslateCryptoniumFeatureRuleTest INSTANCE = new DeepslateCryptoniumFeatureRuleTest();
		/**
		 * Codec.unit has no fields, so decoding always returns the shared INSTANCE.
		 */
		private static final Codec<DeepslateCryptoniumFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DeepslateCryptoniumFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH under this id, which is the type that m_7319_ reports for
			// this rule test.
			Registry.m_122965_(Registry.f_122861_,
					new ResourceLocation("silentvalkyrieremaster:deepslate_cryptonium_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * A candidate matches only if its block is one of the two entries in base_blocks. Random
		 * and block-state properties are ignored.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				// The list is created on the first test and reused after that. All callers share
				// it through INSTANCE.
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
