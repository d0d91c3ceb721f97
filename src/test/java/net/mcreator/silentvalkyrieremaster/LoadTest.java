/*
 * Loads the mod through the example host and checks the exact id sets in four registries: blocks,
 * features, biomes and rule test types. The mod prefix is stripped from every key, so any key in
 * another namespace keeps its prefix and makes the sets differ.
 */
package net.mcreator.silentvalkyrieremaster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	private static final Set<String> ORES = Set.of("titanium_ore", "valkyrium_ore", "blood_ore", "cryptonium_ore", "deepslate_blood_ore", "deepslate_cryptonium",
			"deepslate_huskyrium_ore", "deepslate_pluto_stone_ore", "deepslate_valkyrium_ore", "demon_wolf_ore", "graphinium_ore", "huskyrium_ore", "pluto_stone_ore");

	/**
	 * Removes the namespace and the suffix wherever they occur. With suffix _match,
	 * silentvalkyrieremaster:titanium_ore_match becomes titanium_ore, and an empty suffix leaves
	 * the path unchanged.
	 */
	private static Set<String> ids(Set<ResourceLocation> keys, String suffix) {
		return keys.stream().map(key -> key.toString().replace("silentvalkyrieremaster:", "").replace(suffix, "")).collect(Collectors.toSet());
	}

	@Test
	void loadingRegistersBlocksFeaturesBiomesAndRuleTestTypes() throws Exception {
		ExampleHost.load();
		Set<String> blocks = new HashSet<>(ORES);
		blocks.addAll(Set.of("valkyrie_log", "valkyrie_leaves", "pluto_log", "pluto_leaves"));
		assertEquals(blocks, ids(ForgeRegistries.BLOCKS.getKeys(), ""));
		assertEquals(ORES, ids(ForgeRegistries.FEATURES.getKeys(), ""));
		assertEquals(Set.of("valkyrie_biome", "pluto_biome"), ids(ForgeRegistries.BIOMES.getKeys(), ""));
		// Every ore needs a rule test type named after it with _match appended.
		assertEquals(ORES, ids(Registry.f_122861_.m_6566_(), "_match"));
	}
}
