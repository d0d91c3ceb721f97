/*
 * Generates Valkyrium ore as a world feature limited to chosen dimensions. feature() builds the
 * feature, its configuration and its placement into static holders, and placedFeature() later
 * hands back the placed one, so feature() must run first. At placement, a dimension check runs
 * before the inherited ore logic. A nested rule test decides which blocks the ore may replace; it
 * is registered under its own id during common setup and matches against a one-entry block list.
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

public class ValkyriumOreFeature extends OreFeature {
	/**
	 * These holders stay null until feature() runs, and each call replaces all three.
	 */
	public static ValkyriumOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new ValkyriumOreFeature();
		// The configuration pairs the rule test singleton with the ore block's state from m_49966_
		// and a size of 1.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("silentvalkyrieremaster:valkyrium_ore", FEATURE, new OreConfiguration(ValkyriumOreFeatureRuleTest.INSTANCE,
				SilentvalkyrieremasterModBlocks.VALKYRIUM_ORE.get().m_49966_(), 1));
		// Modifiers apply in list order: count (2), in-square spread, height range between anchors
		// 1 and 16, then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("silentvalkyrieremaster:valkyrium_ore", CONFIGURED_FEATURE, List.of(CountPlacement.m_191628_(2), InSquarePlacement.m_191715_(),
				HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(16)), BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		// Returns null if feature() has not been called yet.
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Placement is allowed only in these two dimensions: Level.f_46428_ and the mod's
	 * valkyrie_dimension.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_,
			ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("silentvalkyrieremaster:valkyrie_dimension")));

	public ValkyriumOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		// The level's dimension key is looked up in the set, and returning false places nothing.
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class ValkyriumOreFeatureRuleTest extends RuleTest {
		static final ValkyriumOreFeatureRuleTest INSTANCE = new ValkyriumOreFeatureRuleTest();
		/**
		 * The unit codec carries no data and always decodes to the shared INSTANCE.
		 */
		private static final Codec<ValkyriumOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<ValkyriumOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			// Registering CUSTOM_MATCH under this id lets the configuration's rule test be
			// serialized and looked up.
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("silentvalkyrieremaster:valkyrium_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				// The list is built on the first test and reused afterwards.
				base_blocks = List.of(Blocks.f_50069_);
			}
			// Matches only when the block behind the state is in base_blocks; the random source is
			// not used.
			return base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
