/*
 * Generates deepslate blood ore veins during world generation, limited to one dimension and to
 * host blocks from a two-entry list checked by a nested rule test. feature() creates the
 * OreFeature, wraps it in a configured feature with the rule test, the ore block's default state
 * and a vein size, and wraps that in a placed feature with placement modifiers. The results are
 * stored in static fields for placedFeature() to return. The rule test's type is registered during
 * common setup, and its unit codec lets the configuration be serialized. GENERATE_BIOMES holds
 * three biome ids.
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

public class DeepslateBloodOreFeature extends OreFeature {
	/**
	 * These fields are null until feature() has run, so placedFeature() returns null before then.
	 * Each call to feature() replaces all three.
	 */
	public static DeepslateBloodOreFeature FEATURE = null;
	public static Holder<ConfiguredFeature<OreConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new DeepslateBloodOreFeature();
		// The vein size is 4 and the target state is the default state of DEEPSLATE_BLOOD_ORE.
		// That entry must be resolvable when feature() is called.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("silentvalkyrieremaster:deepslate_blood_ore", FEATURE,
				new OreConfiguration(DeepslateBloodOreFeatureRuleTest.INSTANCE,
						SilentvalkyrieremasterModBlocks.DEEPSLATE_BLOOD_ORE.get().m_49966_(), 4));
		// The modifiers are applied in order: a count of 3, a spread within the square, a height
		// range between the anchors built from -15 and 5, and then the biome filter. This band
		// reaches below zero, unlike the bands in the other ore features.
		PLACED_FEATURE = PlacementUtils.m_206509_("silentvalkyrieremaster:deepslate_blood_ore", CONFIGURED_FEATURE,
				List.of(CountPlacement.m_191628_(3), InSquarePlacement.m_191715_(),
						HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-15), VerticalAnchor.m_158922_(5)),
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
	 * Gives false without placing when the level's dimension key is absent from
	 * generate_dimensions. Otherwise the OreFeature placement runs with the same context.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		if (!generate_dimensions.contains(world.m_6018_().m_46472_()))
			return false;
		return super.m_142674_(context);
	}

	public DeepslateBloodOreFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class DeepslateBloodOreFeatureRuleTest extends RuleTest {
		static final DeepslateBloodOreFeatureRuleTest INSTANCE = new DeepslateBloodOreFeatureRuleTest();
		/**
		 * Codec.unit stores nothing, so every decode produces the shared INSTANCE.
		 */
		private static final Codec<DeepslateBloodOreFeatureRuleTest> CODEC = Codec.unit(() -> INSTANCE);
		private static final RuleTestType<DeepslateBloodOreFeatureRuleTest> CUSTOM_MATCH = () -> CODEC;

		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			Registry.m_122965_(Registry.f_122861_,
					new ResourceLocation("silentvalkyrieremaster:deepslate_blood_ore_match"), CUSTOM_MATCH);
		}

		private List<Block> base_blocks = null;

		/**
		 * A state matches when its block equals either entry of base_blocks. The random source and
		 * the block-state properties play no part in the test.
		 */
		public boolean m_7715_(BlockState blockAt, Random random) {
			if (base_blocks == null) {
				// The list is created only on the first test and reused afterwards. INSTANCE is
				// shared, so every use of this rule test sees the same list.
				base_blocks = List.of(Blocks.f_50069_, Blocks.f_152550_);
			}
			return this.base_blocks.contains(blockAt.m_60734_());
		}

		protected RuleTestType<?> m_7319_() {
			return CUSTOM_MATCH;
		}
	}
}
