/*
 * Generates blood ore veins during world generation, limited to one dimension and to host blocks
 * chosen by a custom rule test. feature() builds the OreFeature, wraps it in a configured feature
 * that pairs the nested rule test with the ore block's default state, and wraps that in a placed
 * feature with placement modifiers. All three results are kept in static fields. The nested rule
 * test registers its own type on the mod event bus during common setup, so the rule test can be
 * serialized through its unit codec.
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

public class BloodOreFeature extends OreFeature {
	/**
	 * These three fields stay null until feature() runs, so placedFeature() returns null if called
	 * earlier. Each later call to feature() replaces all three with new objects.
	 */
	public static BloodOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new BloodOreFeature();
		// The OreConfiguration is built from the rule test, the default state of BLOOD_ORE and a
		// vein size of 7. The BLOOD_ORE entry must therefore be resolvable when feature() is
		// called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("silentvalkyrieremaster:blood_ore", FEATURE,
				new OreConfiguration(BloodOreFeatureRuleTest.INSTANCE,
						SilentvalkyrieremasterModBlocks.BLOOD_ORE.get().m_49966_(), 7));
		// The modifiers run in list order: a count of 11, a spread within the square, a height
		// range between the anchors built from 1 and 63, and then the biome filter.
		PLACED_FEATURE = PlacementUtils.m_206509_("silentvalkyrieremaster:blood_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(11), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(1), VerticalAnchor.m_158922_(63)),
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
	 * Returns false and places nothing when the level's dimension key is not in
	 * generate_dimensions. Otherwise OreFeature places the vein using the same context.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	public BloodOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class BloodOreFeatureRuleTest extends RuleTest {
		static final BloodOreFeatureRuleTest INSTANCE = new BloodOreFeatureRuleTest();
		/**
		 * Codec.unit encodes no data, so every decode returns the shared INSTANCE.
		 */
		private static final Codec<BloodOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<BloodOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_, new ResourceLocation("silentvalkyrieremaster:blood_ore_match"),
					CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * The list is built on the first call and reused afterwards. A state matches when its
		 * block is in base_blocks. The random source is ignored, so block-state properties never
		 * change the result.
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
