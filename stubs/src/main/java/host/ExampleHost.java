// Stand-in host: does Forge's and Minecraft's part of loading the mod, as the plain stand-ins in
// stubs/ allow, and prints what the mod registered and what it generates. Arguments: a biome id and a
// dimension id (defaults minecraft:plains and minecraft:overworld).
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.WorldGenSettings;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.storage.WorldData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
	public static final long SEED = 1218L;
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		ResourceLocation biome = new ResourceLocation(args.length > 0 ? args[0] : "minecraft:plains");
		ResourceKey<Level> dimension = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation(args.length > 1 ? args[1] : "minecraft:overworld"));
		load();
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("features: " + ForgeRegistries.FEATURES.getKeys());
		System.out.println("biomes: " + ForgeRegistries.BIOMES.getKeys());
		System.out.println("rule test types: " + Registry.f_122861_.m_6566_());

		List<Holder<PlacedFeature>> ores = loadBiome(biome);
		System.out.println("placed features added to " + biome + ": " + ores.stream().map(ore -> ore.m_203543_().orElseThrow()).toList());

		MinecraftServer server = newServer();
		int before = parameters(server, LevelStem.f_63971_).size();
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		List<Pair<Climate.ParameterPoint, Holder<Biome>>> after = parameters(server, LevelStem.f_63971_);
		System.out.println("overworld biome source: " + before + " entries before the server started, " + after.size() + " after");
		for (Pair<Climate.ParameterPoint, Holder<Biome>> entry : after) {
			ResourceLocation id = ForgeRegistries.BIOMES.getKey(entry.getSecond().m_203334_());
			Climate.ParameterPoint point = entry.getFirst();
			if (id != null)
				System.out.println("  " + id + ": temperature " + range(point.temperature()) + ", humidity " + range(point.humidity()) + ", continentalness "
						+ range(point.continentalness()) + ", erosion " + range(point.erosion()) + ", depth " + range(point.depth()) + ", weirdness "
						+ range(point.weirdness()) + ", offset " + point.offset());
		}

		ServerLevel level = generate(dimension, ores);
		System.out.println("one chunk of " + biome + " in " + dimension + ", seed " + SEED + ":");
		for (Holder<PlacedFeature> ore : ores) {
			if (ore.m_203334_().feature().m_203334_().config() instanceof OreConfiguration config) {
				List<Integer> heights = level.changedBlocks().entrySet().stream().filter(entry -> entry.getValue() == config.state())
						.map(entry -> entry.getKey().m_123342_()).sorted().toList();
				System.out.println("  " + ForgeRegistries.BLOCKS.getKey(config.state().m_60734_()) + ": " + heights.size() + " blocks"
						+ (heights.isEmpty() ? "" : ", y " + heights.get(0) + " to " + heights.get(heights.size() - 1)));
			}
		}
	}

	/** Posts BiomeLoadingEvent for the biome and returns the underground ores it was given. */
	public static List<Holder<PlacedFeature>> loadBiome(ResourceLocation biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome, new BiomeGenerationSettings.Builder());
		MinecraftForge.EVENT_BUS.post(event);
		List<List<Holder<PlacedFeature>>> steps = event.getGeneration().m_47831_().m_47818_();
		int ores = GenerationStep.Decoration.UNDERGROUND_ORES.ordinal();
		return steps.size() > ores ? steps.get(ores) : List.of();
	}

	private static String range(Climate.Parameter parameter) {
		return "[" + parameter.min() + ", " + parameter.max() + "]";
	}

	/** A server whose overworld and nether each have a multi-noise biome source with a few vanilla biomes. */
	public static MinecraftServer newServer() {
		Registry<LevelStem> dimensions = new Registry<>();
		Registry.m_122965_(dimensions, LevelStem.f_63971_.m_135782_(), noiseStem(List.of(vanilla("plains", 0.2F, 0.0F), vanilla("desert", 0.8F, -0.5F), vanilla("forest", 0.0F, 0.4F))));
		Registry.m_122965_(dimensions, LevelStem.f_63972_.m_135782_(), noiseStem(List.of(vanilla("nether_wastes", 0.0F, 0.0F), vanilla("crimson_forest", 0.4F, 0.0F))));
		return new MinecraftServer(new WorldData(new WorldGenSettings(dimensions)));
	}

	private static LevelStem noiseStem(List<Pair<Climate.ParameterPoint, Holder<Biome>>> biomes) {
		return new LevelStem(new ChunkGenerator(new MultiNoiseBiomeSource(new Climate.ParameterList<>(biomes))));
	}

	private static Pair<Climate.ParameterPoint, Holder<Biome>> vanilla(String id, float temperature, float humidity) {
		Climate.Parameter any = Climate.Parameter.m_186822_(-1.0F, 1.0F);
		Climate.ParameterPoint point = new Climate.ParameterPoint(Climate.Parameter.m_186820_(temperature), Climate.Parameter.m_186820_(humidity), any, any,
				Climate.Parameter.m_186820_(0.0F), any, 0L);
		return new Pair<>(point, new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation(id)),
				new Biome.BiomeBuilder().m_47592_()));
	}

	/** The entries of the dimension's multi-noise biome source. */
	public static List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters(MinecraftServer server, ResourceKey<LevelStem> dimension) {
		return ((MultiNoiseBiomeSource) server.m_129910_().m_5961_().m_204655_().m_6246_(dimension).m_63990_().m_62218_()).f_48435_.m_186850_();
	}

	/** Places the features, in order, at the origin of chunk 0, 0 of a new level of the dimension. */
	public static ServerLevel generate(ResourceKey<Level> dimension, List<Holder<PlacedFeature>> features) {
		ServerLevel level = new ServerLevel(dimension);
		Random random = new Random(SEED);
		for (Holder<PlacedFeature> feature : features)
			feature.m_203334_().m_191782_(level, random, new BlockPos(0, 0, 0));
		return level;
	}

	/**
	 * Loads the mod once: finds the @Mod class of the id that META-INF/mods.toml names and the event
	 * bus subscribers in its package, registers them, constructs the mod, fills the registries blocks
	 * first and posts common setup.
	 */
	public static synchronized void load() throws IOException, ReflectiveOperationException {
		if (loaded)
			return;
		String modId = modId();
		List<Class<?>> classes = classes();
		Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
				.findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\") class on the classpath, as META-INF/mods.toml names"));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Forge's own subscriber scan also honours the annotation's modid and the Dist sides
			// it lists; this host ignores both, choosing subscribers only by package under the mod
			// class and reading only bus().
			if (subscriber != null && type.getName().startsWith(modClass.getPackageName() + "."))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("the mod failed to construct", e.getCause());
		}
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		modBus.post(new FMLCommonSetupEvent());
		loaded = true;
	}

	/** The modId of the mod that META-INF/mods.toml on the classpath names. */
	private static String modId() throws IOException {
		URL modsToml = ExampleHost.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the classpath: Forge finds no mod to load");
		try (InputStream in = modsToml.openStream()) {
			Matcher modId = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]*)\"", Pattern.MULTILINE).matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!modId.find())
				throw new IllegalStateException("META-INF/mods.toml names no modId");
			return modId.group(1);
		}
	}

	/** Every class in the directories of the classpath, not initialised. */
	private static List<Class<?>> classes() throws IOException, ClassNotFoundException {
		ClassLoader loader = ExampleHost.class.getClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (URL root : Collections.list(loader.getResources(""))) {
			if (!root.getProtocol().equals("file"))
				continue;
			Path dir;
			try {
				dir = Path.of(root.toURI());
			} catch (URISyntaxException e) {
				throw new IOException(e);
			}
			List<String> names;
			try (Stream<Path> files = Files.walk(dir)) {
				names = files.map(file -> dir.relativize(file).toString()).filter(name -> name.endsWith(".class"))
						.map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.')).toList();
			}
			for (String name : names)
				classes.add(Class.forName(name, false, loader));
		}
		return classes;
	}
}
