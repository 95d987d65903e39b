// Stand-in for Minecraft's net.minecraft.data.TagsProvider; plain, not the real class.
package net.minecraft.data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

// Writes data/<ns>/tags/<folder>/<path>.json per builder: {"replace": false, "values": [ids...]}
// (entries are registry objects, so the subclasses' modId and file helper go unused).
public abstract class TagsProvider<T extends IForgeRegistryEntry<T>> implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected final DataGenerator field_200433_a;
    protected final IForgeRegistry<T> field_200435_c;
    private final String folder;
    private final Map<ResourceLocation, Builder<T>> builders = new LinkedHashMap<>();

    protected TagsProvider(DataGenerator generator, IForgeRegistry<T> registry, String folder) {
        this.field_200433_a = generator;
        this.field_200435_c = registry;
        this.folder = folder;
    }

    // registerTags
    protected void func_200432_c() {}

    protected Builder<T> func_240522_a_(ITag.INamedTag<T> tag) { return builders.computeIfAbsent(tag.func_230234_a_(), id -> new Builder<>(this)); }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        builders.clear();
        func_200432_c();
        for (Map.Entry<ResourceLocation, Builder<T>> e : builders.entrySet()) {
            JsonObject json = new JsonObject();
            // Always false here, while the real builder can set a tag to replace.
            json.addProperty("replace", false);
            JsonArray values = new JsonArray();
            e.getValue().values.forEach(v -> values.add(v.toString()));
            json.add("values", values);
            ResourceLocation id = e.getKey();
            IDataProvider.func_218426_a(GSON, cache, json, field_200433_a.func_200391_b().resolve("data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json"));
        }
    }

    /**
     * Holds only direct entry ids; the real builder can also add other tags and optional entries.
     */
    public static class Builder<T extends IForgeRegistryEntry<T>> {
        private final TagsProvider<T> owner;
        private final List<ResourceLocation> values = new ArrayList<>();

        Builder(TagsProvider<T> owner) { this.owner = owner; }

        @SafeVarargs
        public final Builder<T> func_240534_a_(T... entries) {
            for (T entry : entries) {
                ResourceLocation id = owner.field_200435_c.getKey(entry);
                if (id == null) throw new IllegalArgumentException("Unregistered tag entry " + entry);
                if (!values.contains(id)) values.add(id);
            }
            return this;
        }
    }
}
