/*
 * Adds veins of the mod's TITANIUM_ORE block to world generation, restricted to one level key and
 * to host blocks a private rule test accepts. feature() sets three static fields in a fixed order:
 * the feature, a configured holder wrapping it, and a placed holder wrapping that. All three are
 * null beforehand, so placedFeature() returns null until it runs. When a vein is attempted,
 * m_142674_ drops any level whose key is not in generate_dimensions and otherwise delegates to
 * OreFeature. The nested rule test registers its type during common setup and accepts blocks from
 * a single-entry list.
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

public class TitaniumOreFeature extends OreFeature {
	public static TitaniumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Needs to run before placedFeature() or either holder is used. Running it again replaces all
	 * three fields.
	 */
	public static Feature<?> feature() {
		FEATURE = new TitaniumOreFeature();
		// Veins have size 3, one more than graphinium and huskyrium, and use the ore block's
		// m_49966_() state. Which blocks may be replaced is decided by the nested rule test.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("silentvalkyrieremaster:titanium_ore", FEATURE, new OreConfiguration(TitaniumOreFeatureRuleTest.INSTANCE,
				SilentvalkyrieremasterModBlocks.TITANIUM_ORE.get().m_49966_(), 3));
		// This placement runs 2 attempts, spread in the square, between anchors -1 and 12, then
		// filtered by biome. The lower anchor is negative, unlike the other stone ores. The
		// configured holder above must already exist.
		PLACED_FEATURE = PlacementUtils.m_206509_("silentvalkyrieremaster:titanium_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-1), VerticalAnchor.m_158922_(12)), BiomeFilter.m_191561_()));

		// The caller receives the same object now held in FEATURE.
		return FEATURE;
	}

	/**
	 * Null unless feature() has already run.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A set with one key, so placement can only happen in that level.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public TitaniumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	/**
	 * Filters attempts before OreFeature: returning false leaves the world untouched for that
	 * attempt.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();

		// Example: an attempt in a level keyed other than f_46428_ fails contains and returns
		// false straight away. In that level the result is OreFeature's.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;

		return super.m_142674_(context);
	}

	/**
	 * Bus MOD makes Forge subscribe the static init below to the mod event bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class TitaniumOreFeatureRuleTest extends RuleTest {
		static final TitaniumOreFeatureRuleTest INSTANCE = new TitaniumOreFeatureRuleTest();
		/**
		 * The unit codec carries no data and always decodes to the shared INSTANCE.
		 */
		private static final Codec<TitaniumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		/**
		 * Implements RuleTestType's one method by returning CODEC.
		 */
		private static final RuleTestType<TitaniumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registers CUSTOM_MATCH as titanium_ore_match during common setup. m_7319_ returns
			// the same object, so INSTANCE reports this registered type.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("silentvalkyrieremaster:titanium_ore_match"), CUSTOM_MATCH);

		}

		/**
		 * Created on the first m_7715_ call and reused for every later call.
		 */
		private List<Block> base_blocks = null;

		/**
		 * Accepts a state only when base_blocks contains blockAt.m_60734_(). The Random parameter
		 * plays no part, so results repeat for the same state.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				base_blocks = List.of(Blocks.f_50069_);
			}
			return base_blocks.contains(blockAt.m_60734_());
		}

		/**
		 * Returns the type registered in init, linking this test to its unit codec.
		 */
		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
