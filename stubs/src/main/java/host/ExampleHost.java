// Stand-in host: does Forge's and Minecraft's part of loading the mod, as the plain stand-ins in
// stubs/ allow, and prints what the mod registered.
package host;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		load();
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("features: " + ForgeRegistries.FEATURES.getKeys());
		System.out.println("biomes: " + ForgeRegistries.BIOMES.getKeys());
		System.out.println("rule test types: " + Registry.f_122861_.m_6566_());
	}

	/**
	 * Loads the mod once: finds its @Mod class and the event bus subscribers in its package,
	 * registers them, constructs the mod, fills the registries blocks first and posts common setup.
	 */
	public static synchronized void load() throws IOException, ReflectiveOperationException {
		if (loaded)
			return;
		List<Class<?>> classes = classes();
		Class<?> modClass = classes.stream().filter(type -> type.isAnnotationPresent(Mod.class)).findFirst()
				.orElseThrow(() -> new IllegalStateException("no @Mod class on the classpath"));
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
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
