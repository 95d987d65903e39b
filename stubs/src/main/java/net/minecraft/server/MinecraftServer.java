// Stand-in for Minecraft's net.minecraft.server.MinecraftServer; plain, not the real class.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.server.ServerWorld;

// The integrated server: the overworld plus a world per data/<ns>/dimension/<name>.json, the recipes, and at most one client.
public class MinecraftServer {
    private static MinecraftServer current;
    private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    @Nullable private ServerPlayerEntity player;

    public MinecraftServer() {
        current = this;
        worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
        for (ResourceLocation id : readResources("data", "dimension").keySet()) {
            worlds.computeIfAbsent(RegistryKey.func_240903_a_(Registry.field_239699_ae_, id), key -> new ServerWorld(this, key));
        }
        recipeManager.load(readResources("data", "recipes"));
    }

    public static MinecraftServer current() { return current; }

    @Nullable public ServerWorld func_71218_a(RegistryKey<World> key) { return worlds.get(key); }
    public ServerWorld func_241755_D_() { return worlds.get(World.field_234918_g_); }
    public RecipeManager func_199529_aN() { return recipeManager; }
    // the connected client's player on the server, or null
    @Nullable public ServerPlayerEntity player() { return player; }

    // every server world, then the client's world
    public void tick() {
        for (ServerWorld w : new ArrayList<>(worlds.values())) w.tick();
        // Client worlds tick here, after every server world and on the same thread; in the game
        // the client ticks its own world.
        for (ServerWorld w : new ArrayList<>(worlds.values())) if (w.clientWorld != null) w.clientWorld.tick();
    }

    // the client joins the overworld: a client copy of it, a player on each side, and the recipes in their network form
    public ServerPlayerEntity joinClient() {
        ServerWorld world = func_241755_D_();
        ClientWorld clientWorld = new ClientWorld(world.func_234923_W_());
        // Block states are copied straight from the server chunks; the game sends them to the
        // client as chunk packets.
        for (Chunk c : world.loadedChunks()) new ArrayList<>(c.states().entrySet()).forEach(e -> clientWorld.func_180501_a(e.getKey(), e.getValue(), 0));
        world.clientWorld = clientWorld;
        player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        ClientPlayerEntity clientPlayer = new ClientPlayerEntity(clientWorld);
        clientWorld.func_217376_c(clientPlayer);
        player.clientPlayer = clientPlayer;
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71441_e = clientWorld;
        mc.field_71439_g = clientPlayer;
        List<IRecipe<?>> copies = new ArrayList<>();
        for (IRecipe<?> r : recipeManager.func_199510_b()) copies.add(overNetwork(r));
        clientWorld.func_199532_z().func_223389_a(copies);
        return player;
    }

    @SuppressWarnings("unchecked")
    private static <T extends IRecipe<?>> T overNetwork(T recipe) {
        IRecipeSerializer<T> serializer = (IRecipeSerializer<T>) recipe.func_199559_b();
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        // A write then read through the recipe's serializer, in memory; the game does the same
        // pair across a packet to the client.
        serializer.func_199427_a_(buf, recipe);
        return serializer.func_199426_a_(recipe.func_199560_c(), buf);
    }

    // every <root>/<ns>/<folder>/<path>.json on the class path (root "data" or "assets"), by id <ns>:<path>
    public static Map<ResourceLocation, JsonElement> readResources(String root, String folder) {
        Map<ResourceLocation, JsonElement> out = new TreeMap<>();
        try {
            Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources(root);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries())) {
                        String[] p = e.getName().split("/", 4);
                        if (p.length == 4 && p[0].equals(root) && p[2].equals(folder) && p[3].endsWith(".json")) {
                            try (InputStream in = jar.getInputStream(e)) { out.put(new ResourceLocation(p[1], p[3].substring(0, p[3].length() - 5)), parse(in)); }
                        }
                    }
                } else if (url.getProtocol().equals("file")) {
                    Path data = Paths.get(url.toURI());
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path f : (Iterable<Path>) files::iterator) {
                            Path rel = data.relativize(f);
                            String name = rel.toString().replace('\\', '/');
                            String[] p = name.split("/", 3);
                            if (p.length == 3 && p[1].equals(folder) && p[2].endsWith(".json")) {
                                try (InputStream in = Files.newInputStream(f)) { out.put(new ResourceLocation(p[0], p[2].substring(0, p[2].length() - 5)), parse(in)); }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static JsonElement parse(InputStream in) { return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)); }
}
