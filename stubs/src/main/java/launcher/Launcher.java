// Stand-in for Forge's mod loader: boots the mod on the stand-in host.
package launcher;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

// Usage: server | client | data [outDir] [--mods a,b]
public class Launcher {
    // Vanilla classes whose static init registers the vanilla entries.
    private static final String[] VANILLA = {"net.minecraft.block.Blocks", "net.minecraft.fluid.Fluids", "net.minecraft.item.Items",
            "net.minecraft.item.crafting.IRecipeSerializer", "net.minecraft.util.SoundEvents", "net.minecraft.world.biome.Biomes"};
    private static String bootedMode;
    private static IllegalStateException failure;
    private static Path dataOut = Paths.get("generated");

    static {
        // log4j-api alone: its simple logger prints the mod's log lines to stderr
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public static void main(String[] args) throws Exception {
        List<String> mods = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--mods")) mods.addAll(Arrays.asList(args[++i].split(",")));
            else dataOut = Paths.get(args[i]);
        }
        boot(args.length > 0 ? args[0] : "server", mods.toArray(new String[0]));
    }

    // Boots once per JVM; later calls return (or repeat the first boot's failure).
    public static synchronized void boot(String mode, String... otherMods) {
        if (bootedMode != null) {
            if (!bootedMode.equals(mode)) throw new IllegalStateException("already booted in " + bootedMode + " mode");
            if (failure != null) throw failure;
            return;
        }
        if (!List.of("server", "client", "data").contains(mode)) throw new IllegalArgumentException("mode must be server, client or data: " + mode);
        bootedMode = mode;
        try {
            load(mode, otherMods);
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            failure = new IllegalStateException("mod loading failed", e);
            throw failure;
        }
    }

    private static void load(String mode, String[] otherMods) throws IOException, ReflectiveOperationException {
        FMLEnvironment.dist = mode.equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        ClassLoader loader = Launcher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml on the class path");
        String modId;
        try (InputStream in = toml.openStream()) {
            // Takes only the first modId in mods.toml, whereas Forge's loader parses the TOML and
            // loads every mod the file lists.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            modId = m.group(1);
        }
        ModList.get().markLoaded(modId);
        // Other mod ids are only marked loaded; unlike Forge, none of their code is loaded or run.
        for (String other : otherMods) ModList.get().markLoaded(other);

        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(toml)) classes.add(Class.forName(name, false, loader));
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("no class annotated @Mod(\"" + modId + "\")"));
        String pkg = modClass.getPackageName() + ".";
        // Keeps only classes in the @Mod class's package and below for capability and subscriber
        // scanning, whereas Forge scans the whole mod file.
        classes.removeIf(c -> !c.getName().startsWith(pkg));

        for (String name : VANILLA) Class.forName(name, true, loader);
        for (Class<?> c : classes)
            for (Field f : c.getDeclaredFields())
                if (f.isAnnotationPresent(CapabilityInject.class)) CapabilityManager.INSTANCE.addInjectTarget(f);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries()) modBus.post(new RegistryEvent.Register<>(registry));
        dispatch(modBus, new FMLCommonSetupEvent());
        loadBiomes();

        if (mode.equals("data")) {
            DataGenerator generator = new DataGenerator(dataOut);
            modBus.post(new GatherDataEvent(generator, new ExistingFileHelper()));
            generator.func_200392_b();
            return;
        }
        if (mode.equals("client")) {
            Minecraft mc = Minecraft.func_71410_x();
            dispatch(modBus, new FMLClientSetupEvent(() -> mc));
            modBus.post(new ColorHandlerEvent.Block());
            modBus.post(new ColorHandlerEvent.Item(mc.getItemColors()));
        }
        MinecraftServer server = new MinecraftServer();
        if (mode.equals("client")) {
            server.joinClient();
            return;
        }
        for (int i = 0; i < 20; i++) server.tick();
        for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries()) {
            long own = registry.getKeys().stream().filter(k -> k.func_110624_b().equals(modId)).count();
            System.out.println(registry.getRegistryName() + ": " + registry.getKeys().size() + " entries, " + own + " from " + modId);
        }
    }

    private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
        bus.post(event);
        // Runs the event's enqueued work right after posting, on the same thread; Forge dispatches
        // these events to mods in parallel before running that work.
        event.runEnqueuedWork();
    }

    // Each biome's features and spawns pass through BiomeLoadingEvent, as when a world loads them.
    private static void loadBiomes() {
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            BiomeLoadingEvent event = new BiomeLoadingEvent(biome.getRegistryName(), biome.func_201856_r(),
                    new BiomeGenerationSettingsBuilder(biome.func_242440_e()), new MobSpawnInfoBuilder(biome.func_242433_b()));
            MinecraftForge.EVENT_BUS.post(event);
            biome.setLoadedSettings(event.getGeneration().func_242508_a(), event.getSpawns().func_242577_b());
        }
    }

    // The classes under the class path root (directory or jar) that holds mods.toml.
    private static List<String> classNames(URL toml) throws IOException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            for (JarEntry e : Collections.list(((JarURLConnection) toml.openConnection()).getJarFile().entries()))
                if (e.getName().endsWith(".class")) names.add(e.getName());
        } else {
            Path root;
            try {
                root = Paths.get(toml.toURI()).getParent().getParent();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
            }
        }
        names.removeIf(n -> n.endsWith("module-info.class") || n.endsWith("package-info.class"));
        names.replaceAll(n -> n.substring(0, n.length() - 6).replace('/', '.'));
        return names;
    }
}
