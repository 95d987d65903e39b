// Stand-in for Forge's net.minecraftforge.common.data.LanguageProvider; plain, not the real class.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;

// Writes assets/<modid>/lang/<locale>.json from addTranslations(); a key may be added once only.
public abstract class LanguageProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Map<String, String> data = new TreeMap<>();
    private final DataGenerator gen;
    private final String modid, locale;

    public LanguageProvider(DataGenerator gen, String modid, String locale) {
        this.gen = gen;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        // Clearing first lets the same provider run twice; Forge's LanguageProvider keeps earlier
        // keys, so a second run there throws on the duplicate check.
        data.clear();
        addTranslations();
        if (data.isEmpty()) return;
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        IDataProvider.func_218426_a(GSON, cache, json, gen.func_200391_b().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    @Override
    public String func_200397_b() { return "Languages: " + locale; }

    public void addBlock(Supplier<? extends Block> key, String name) { add(key.get().func_149739_a(), name); }

    public void addItem(Supplier<? extends Item> key, String name) { add(key.get().func_77658_a(), name); }

    public void addEntityType(Supplier<? extends EntityType<?>> key, String name) { add(key.get().func_210760_d(), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
