/*
 * Checks, against a server built by the example host, that posting ServerAboutToStartEvent puts
 * both mod biomes into the overworld's biome source at their own climate points. It also checks
 * that each biome's vegetation starts with a tree whose trunk is that biome's log, and that
 * vanilla entries and the nether stay as they were. The mod is loaded once per class, while each
 * test builds fresh servers because the handler replaces the source's parameter list.
 */
package net.mcreator.silentvalkyrieremaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.datafixers.util.Pair;

import host.ExampleHost;
import net.mcreator.silentvalkyrieremaster.init.SilentvalkyrieremasterModBlocks;
import net.mcreator.silentvalkyrieremaster.world.biome.PlutoBiomeBiome;
import net.mcreator.silentvalkyrieremaster.world.biome.ValkyrieBiomeBiome;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.VegetationFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.registries.ForgeRegistries;

class BiomeTest {
	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
	}

	/**
	 * Posting on Forge's main bus reaches the mod's handler only because load() registered its
	 * subscribers there first.
	 */
	private static MinecraftServer startedServer() {
		MinecraftServer server = ExampleHost.newServer();
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		return server;
	}

	@Test
	void theOverworldHoldsBothBiomesAtTheirPoints() {
		// Mod biomes are picked out as those the Forge biome registry has a key for, since the
		// host's vanilla biomes are never registered there. toMap throws if two entries share a
		// point, which would also fail the test.
		Map<Climate.ParameterPoint, Biome> added = ExampleHost.parameters(startedServer(), LevelStem.f_63971_).stream()
				.filter(entry -> ForgeRegistries.BIOMES.getKey(entry.getSecond().m_203334_()) != null)
				.collect(Collectors.toMap(Pair::getFirst, entry -> entry.getSecond().m_203334_()));
		assertEquals(2, added.size());
		Map<String, Pair<Climate.ParameterPoint, Block>> expected = Map.of("valkyrie_biome",
				new Pair<>(ValkyrieBiomeBiome.PARAMETER_POINT, SilentvalkyrieremasterModBlocks.VALKYRIE_LOG.get()), "pluto_biome",
				new Pair<>(PlutoBiomeBiome.PARAMETER_POINT, SilentvalkyrieremasterModBlocks.PLUTO_LOG.get()));
		// For each id, the registered biome must be the very object found at that biome's own
		// climate point.
		expected.forEach((id, pointAndLog) -> {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("silentvalkyrieremaster:" + id));
			assertSame(biome, added.get(pointAndLog.getFirst()), id);
			// Looks up the vegetal decoration step by its ordinal and unwraps each placed feature
			// to its configured-feature holder.
			List<Holder<ConfiguredFeature<?, ?>>> vegetation = biome.m_47536_().m_47818_().get(GenerationStep.Decoration.VEGETAL_DECORATION.ordinal()).stream()
					.map(placed -> placed.m_203334_().feature()).toList();
			// The first vegetation entry is cast to TreeConfiguration, so it must be a tree whose
			// trunk state belongs to the biome's own log block.
			ConfiguredFeature<?, ?> tree = vegetation.get(0).m_203334_();
			assertSame(Feature.f_65760_, tree.feature());
			assertSame(pointAndLog.getSecond(), ((TreeConfiguration) tree.config()).trunk().state().m_60734_());
			// subList(1, 3) checks only positions 1 and 2; any later entries are not checked.
			assertEquals(List.of(VegetationFeatures.f_195182_, VegetationFeatures.f_195192_), vegetation.subList(1, 3));
		});
	}

	@Test
	void vanillaEntriesStayAndTheNetherIsUnchanged() {
		// This server never receives the event and serves as the vanilla baseline.
		MinecraftServer vanilla = ExampleHost.newServer();
		MinecraftServer started = startedServer();
		for (var dimension : List.of(LevelStem.f_63971_, LevelStem.f_63972_)) {
			List<String> before = ExampleHost.parameters(vanilla, dimension).stream().map(entry -> entry.getSecond().m_203543_().orElseThrow() + " " + entry.getFirst()).toList();
			// Entries without a key are dropped, which removes the mod's added holders and leaves
			// entries comparable to the baseline. List equality depends on order, so the handler
			// must keep the old entries first.
			List<String> after = ExampleHost.parameters(started, dimension).stream().filter(entry -> entry.getSecond().m_203543_().isPresent())
					.map(entry -> entry.getSecond().m_203543_().orElseThrow() + " " + entry.getFirst()).toList();
			assertEquals(before, after);
		}
		// The nether's size is compared as well, because the key filter above would hide an
		// unkeyed entry added there.
		assertEquals(ExampleHost.parameters(vanilla, LevelStem.f_63972_).size(), ExampleHost.parameters(started, LevelStem.f_63972_).size());
	}
}
