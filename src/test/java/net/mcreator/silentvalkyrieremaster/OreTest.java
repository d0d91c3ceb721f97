/*
 * Tests where the thirteen ore features place blocks and which biomes and dimensions receive them,
 * using the host's one-chunk generation with a fixed seed. Loading a biome yields its placed
 * features, generate() runs them on a fresh level, and the level's changed blocks are grouped by
 * block id to read back what was placed. Two tests call a feature's place method directly to check
 * what an ore replaces.
 */
package net.mcreator.silentvalkyrieremaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.mcreator.silentvalkyrieremaster.world.features.ores.DeepslateValkyriumOreFeature;
import net.mcreator.silentvalkyrieremaster.world.features.ores.TitaniumOreFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;

class OreTest {
	/** Each ore's height range, as its class sets it. */
	private static final Map<String, List<Integer>> HEIGHTS = Map.ofEntries(Map.entry("titanium_ore", List.of(-1, 12)), Map.entry("valkyrium_ore", List.of(1, 16)),
			Map.entry("blood_ore", List.of(1, 63)), Map.entry("cryptonium_ore", List.of(1, 24)), Map.entry("deepslate_blood_ore", List.of(-15, 5)),
			Map.entry("deepslate_cryptonium", List.of(-24, 8)), Map.entry("deepslate_huskyrium_ore", List.of(-25, 8)),
			Map.entry("deepslate_pluto_stone_ore", List.of(-17, 8)), Map.entry("deepslate_valkyrium_ore", List.of(-43, -25)), Map.entry("demon_wolf_ore", List.of(1, 28)),
			Map.entry("graphinium_ore", List.of(1, 18)), Map.entry("huskyrium_ore", List.of(1, 25)), Map.entry("pluto_stone_ore", List.of(1, 23)));

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
	}

	/**
	 * Builds a level key from any id, including the mod's own dimension, which has no constant.
	 */
	private static ResourceKey<Level> dimension(String id) {
		return ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(id));
	}

	/**
	 * Keeps only the path of each placed feature's key; a placed feature without a key makes
	 * orElseThrow fail the test.
	 */
	private static Set<String> names(List<Holder<PlacedFeature>> features) {
		return features.stream().map(feature -> feature.m_203543_().orElseThrow().toString().replace("silentvalkyrieremaster:", "")).collect(Collectors.toSet());
	}

	/** The ore blocks set in the level, by ore id. */
	private static Map<String, List<BlockPos>> ores(ServerLevel level) {
		// Groups every changed position by its block's id with the mod namespace removed. Any
		// block set is counted, not only ores, so a non-ore change would show up as an extra key
		// and fail the key-set checks.
		return level.changedBlocks().entrySet().stream().collect(Collectors.groupingBy(
				entry -> ForgeRegistries.BLOCKS.getKey(entry.getValue().m_60734_()).toString().replace("silentvalkyrieremaster:", ""),
				Collectors.mapping(Map.Entry::getKey, Collectors.toList())));
	}

	@Test
	void plainsInTheOverworldGetsEveryOreWithinItsHeightRange() {
		// Plains receives every ore, so one overworld chunk must contain all thirteen.
		Map<String, List<BlockPos>> ores = ores(ExampleHost.generate(Level.f_46428_, ExampleHost.loadBiome(new ResourceLocation("plains"))));
		assertEquals(HEIGHTS.keySet(), ores.keySet());
		// Both bounds are inclusive: titanium ore at y -1 or 12 passes, and at y 13 it fails.
		ores.forEach((ore, positions) -> positions.forEach(pos -> assertTrue(
				pos.m_123342_() >= HEIGHTS.get(ore).get(0) && pos.m_123342_() <= HEIGHTS.get(ore).get(1), ore + " at y " + pos.m_123342_())));
	}

	@Test
	void anOreListingBiomesIsNotAddedToAnotherBiome() {
		Set<String> desert = names(ExampleHost.loadBiome(new ResourceLocation("desert")));
		// The five deepslate ores list biomes that leave out the desert, so only the other eight
		// remain.
		assertEquals(Set.of("titanium_ore", "valkyrium_ore", "blood_ore", "cryptonium_ore", "demon_wolf_ore", "graphinium_ore", "huskyrium_ore", "pluto_stone_ore"), desert);
	}

	@Test
	void theNetherGetsNoOre() {
		// The plains features are reused, so that only the dimension differs from the overworld
		// test.
		List<Holder<PlacedFeature>> features = ExampleHost.loadBiome(new ResourceLocation("plains"));
		ServerLevel nether = ExampleHost.generate(dimension("the_nether"), features);
		assertTrue(nether.changedBlocks().isEmpty());
		// Besides producing no blocks under the fixed seed, each placed feature must refuse a
		// direct placement in the nether.
		for (Holder<PlacedFeature> feature : features)
			assertFalse(feature.m_203334_().m_191782_(nether, new Random(1), new BlockPos(0, 0, 0)));
	}

	@Test
	void theValkyrieDimensionGetsValkyriumOnly() {
		// Uses the same plains features, yet only valkyrium ore may place in this dimension, so
		// the other twelve must leave nothing.
		ServerLevel level = ExampleHost.generate(dimension("silentvalkyrieremaster:valkyrie_dimension"), ExampleHost.loadBiome(new ResourceLocation("plains")));
		assertEquals(Set.of("valkyrium_ore"), ores(level).keySet());
	}

	@Test
	void anOreReplacesStoneOnly() {
		// A bare level with no generation, so apart from what the feature places, only the block
		// set here exists.
		ServerLevel level = new ServerLevel(Level.f_46428_);
		BlockPos origin = new BlockPos(3, 5, 7);
		BlockState sapling = Blocks.f_50746_.m_49966_();
		level.m_7731_(origin, sapling, 2);
		// With Random(1), the check below expects the sapling at the origin to survive while the
		// next two blocks along x become ore.
		assertTrue(TitaniumOreFeature.FEATURE.m_142674_(new FeaturePlaceContext<>(level, new Random(1), origin, TitaniumOreFeature.CONFIGURED_FEATURE.m_203334_().config())));
		// The ore state is read from the configured feature, so the test follows whichever block
		// the class configures.
		BlockState ore = TitaniumOreFeature.CONFIGURED_FEATURE.m_203334_().config().state();
		assertEquals(List.of(sapling, ore, ore), List.of(level.m_8055_(origin), level.m_8055_(origin.m_142082_(1, 0, 0)), level.m_8055_(origin.m_142082_(2, 0, 0))));
	}

	@Test
	void aDeepslateOreReplacesDeepslate() {
		ServerLevel level = new ServerLevel(Level.f_46428_);
		// y -30 lies within deepslate valkyrium's range of -43 to -25 in HEIGHTS.
		BlockPos origin = new BlockPos(0, -30, 0);
		level.m_7731_(origin, Blocks.f_152550_.m_49966_(), 2);
		assertTrue(DeepslateValkyriumOreFeature.FEATURE.m_142674_(
				new FeaturePlaceContext<>(level, new Random(1), origin, DeepslateValkyriumOreFeature.CONFIGURED_FEATURE.m_203334_().config())));
		// The deepslate at the origin must have been replaced by the configured ore state.
		assertEquals(DeepslateValkyriumOreFeature.CONFIGURED_FEATURE.m_203334_().config().state(), level.m_8055_(origin));
	}
}
