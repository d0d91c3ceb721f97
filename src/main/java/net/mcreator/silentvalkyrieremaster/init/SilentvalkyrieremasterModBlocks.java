/*
 * Declares seventeen blocks (logs, leaves and ores) through one Forge deferred register, which the
 * mod constructor hands to the mod event bus. Each field holds a RegistryObject whose block is
 * built only when that register fires. One helper gives every block the same plain properties.
 */
package net.mcreator.silentvalkyrieremaster.init;

import net.mcreator.silentvalkyrieremaster.SilentvalkyrieremasterMod;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks, each registered under its field's name in lower case.
 */
public class SilentvalkyrieremasterModBlocks {
	/**
	 * REGISTRY must stay above the fields. Java runs static initialisers in textual order, and
	 * each field's initialiser calls register(), which uses REGISTRY; declared below them, it
	 * would still be null at that point.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, SilentvalkyrieremasterMod.MODID);
	public static final RegistryObject<Block> VALKYRIE_LOG = register("valkyrie_log");
	public static final RegistryObject<Block> VALKYRIE_LEAVES = register("valkyrie_leaves");
	public static final RegistryObject<Block> PLUTO_LOG = register("pluto_log");
	public static final RegistryObject<Block> PLUTO_LEAVES = register("pluto_leaves");
	public static final RegistryObject<Block> TITANIUM_ORE = register("titanium_ore");
	public static final RegistryObject<Block> VALKYRIUM_ORE = register("valkyrium_ore");
	public static final RegistryObject<Block> BLOOD_ORE = register("blood_ore");
	public static final RegistryObject<Block> CRYPTONIUM_ORE = register("cryptonium_ore");
	public static final RegistryObject<Block> DEEPSLATE_BLOOD_ORE = register("deepslate_blood_ore");
	public static final RegistryObject<Block> DEEPSLATE_CRYPTONIUM = register("deepslate_cryptonium");
	public static final RegistryObject<Block> DEEPSLATE_HUSKYRIUM_ORE = register("deepslate_huskyrium_ore");
	public static final RegistryObject<Block> DEEPSLATE_PLUTO_STONE_ORE = register("deepslate_pluto_stone_ore");
	public static final RegistryObject<Block> DEEPSLATE_VALKYRIUM_ORE = register("deepslate_valkyrium_ore");
	public static final RegistryObject<Block> DEMON_WOLF_ORE = register("demon_wolf_ore");
	public static final RegistryObject<Block> GRAPHINIUM_ORE = register("graphinium_ore");
	public static final RegistryObject<Block> HUSKYRIUM_ORE = register("huskyrium_ore");
	public static final RegistryObject<Block> PLUTO_STONE_ORE = register("pluto_stone_ore");

	/**
	 * Builds each block with a single Material setting and nothing else, so all seventeen share
	 * hardness, sound and drops. A block that must differ needs its own REGISTRY.register call.
	 * The lambda delays construction until Forge fills the block registry.
	 */
	private static RegistryObject<Block> register(String name) {
		return REGISTRY.register(name, () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
	}
}
