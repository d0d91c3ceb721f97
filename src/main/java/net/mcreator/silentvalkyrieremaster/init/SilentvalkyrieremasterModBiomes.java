package net.mcreator.silentvalkyrieremaster.init;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.mcreator.silentvalkyrieremaster.SilentvalkyrieremasterMod;
import net.mcreator.silentvalkyrieremaster.world.biome.PlutoBiomeBiome;
import net.mcreator.silentvalkyrieremaster.world.biome.ValkyrieBiomeBiome;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's biomes, handed to the overworld's biome source at their climate points as the server
 * starts.
 */
@Mod.EventBusSubscriber
public class SilentvalkyrieremasterModBiomes {
	/**
	 * The register is tied to MODID, so the biomes get the ids
	 * silentvalkyrieremaster:valkyrie_biome and silentvalkyrieremaster:pluto_biome.
	 */
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, SilentvalkyrieremasterMod.MODID);
	public static final RegistryObject<Biome> VALKYRIE_BIOME = REGISTRY.register("valkyrie_biome", ValkyrieBiomeBiome::createBiome);
	public static final RegistryObject<Biome> PLUTO_BIOME = REGISTRY.register("pluto_biome", PlutoBiomeBiome::createBiome);

	/**
	 * Adds both biomes, next to the entries it already has, to the overworld's multi-noise biome
	 * source (its parameters are opened by the access transformer). Other dimensions are left alone.
	 */
	@SubscribeEvent
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		// Only the overworld stem is read, so the nether and other dimensions keep their sources.
		LevelStem overworld = event.getServer().m_129910_().m_5961_().m_204655_().m_6246_(LevelStem.f_63971_);
		// A source that is not multi-noise gets neither biome, and nothing reports it.
		if (overworld.m_63990_().m_62218_() instanceof MultiNoiseBiomeSource noiseSource) {
			// The old entries are copied first, so they keep their order and the two biomes go
			// after them. Nothing checks for earlier entries, so posting this event twice for one
			// server adds both biomes twice.
			List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.f_48435_.m_186850_());
			// get() needs the biome register filled, so the mod must be loaded before the server
			// starts.
			parameters.add(new Pair<>(ValkyrieBiomeBiome.PARAMETER_POINT, Holder.m_205709_(VALKYRIE_BIOME.get())));
			parameters.add(new Pair<>(PlutoBiomeBiome.PARAMETER_POINT, Holder.m_205709_(PLUTO_BIOME.get())));
			noiseSource.f_48435_ = new Climate.ParameterList<>(parameters);
		}
	}
}
