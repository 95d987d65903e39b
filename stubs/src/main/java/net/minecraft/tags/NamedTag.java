// Stand-in for the named tag wrapper behind Minecraft's net.minecraft.tags.BlockTags/ItemTags; plain, not the real class.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import net.minecraft.util.ResourceLocation;

// contents come from data/<ns>/tags/<folder>/<path>.json files on the class path, read on first use
class NamedTag<T> implements ITag.INamedTag<T> {
    private final ResourceLocation name;
    private final String folder;
    private final Function<ResourceLocation, T> lookup;
    private List<T> contents;

    private static final java.util.Map<String, NamedTag<?>> TAGS = new java.util.concurrent.ConcurrentHashMap<>();

    private NamedTag(ResourceLocation name, String folder, Function<ResourceLocation, T> lookup) {
        this.name = name; this.folder = folder; this.lookup = lookup;
    }

    // one wrapper per folder and id
    @SuppressWarnings("unchecked")
    static <T> NamedTag<T> of(String id, String folder, Function<ResourceLocation, T> lookup) {
        ResourceLocation name = new ResourceLocation(id);
        return (NamedTag<T>) TAGS.computeIfAbsent(folder + "/" + name, k -> new NamedTag<>(name, folder, lookup));
    }

    @Override public ResourceLocation func_230234_a_() { return name; }
    @Override public boolean func_230235_a_(T element) { return func_230236_b_().contains(element); }
    /**
     * Minecraft throws if a named tag is read before the server binds it; here the first read
     * loads it from class path resources instead.
     */
    @Override public synchronized List<T> func_230236_b_() {
        if (contents == null) {
            Set<T> out = new LinkedHashSet<>();
            load(name, out, new LinkedHashSet<>());
            contents = Collections.unmodifiableList(new ArrayList<>(out));
        }
        return contents;
    }

    private void load(ResourceLocation id, Set<T> out, Set<ResourceLocation> seen) {
        if (!seen.add(id)) return;
        try {
            Enumeration<URL> files = NamedTag.class.getClassLoader().getResources("data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json");
            while (files.hasMoreElements()) {
                JsonObject json;
                try (Reader r = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) { json = JsonParser.parseReader(r).getAsJsonObject(); }
                if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                for (JsonElement e : json.getAsJsonArray("values")) {
                    // Unknown ids and tags with no files are skipped whatever the entry's
                    // "required" flag says, unlike Minecraft, which fails to load the tag when a
                    // required one is missing.
                    String entry = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                    if (entry.startsWith("#")) load(new ResourceLocation(entry.substring(1)), out, seen);
                    else {
                        T t = lookup.apply(new ResourceLocation(entry));
                        if (t != null) out.add(t);
                    }
                }
            }
        } catch (java.io.IOException ex) {
            throw new IllegalStateException("Cannot read tag " + id, ex);
        }
    }

    @Override public String toString() { return "NamedTag[" + folder + ":" + name + "]"; }
}
