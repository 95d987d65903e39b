// Stand-in for Minecraft's net.minecraft.data.LootTableProvider; plain, not the real class.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.datafixers.util.Pair;
import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

// Builds every table from getTables(), validates them all, then writes data/<ns>/loot_tables/<path>.json.
public class LootTableProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final DataGenerator dataGenerator;

    public LootTableProvider(DataGenerator dataGenerator) { this.dataGenerator = dataGenerator; }

    /**
     * Empty by default in this stub; the real method returns the vanilla loot tables.
     */
    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() { return ImmutableList.of(); }

    /**
     * Only checks each table here; the real default also reports every built-in vanilla table
     * missing from the map.
     */
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker tracker) {
        map.forEach((id, table) -> LootTableManager.func_227508_a_(tracker, id, table));
    }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Map<ResourceLocation, LootTable> tables = new TreeMap<>();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> pair : getTables())
            pair.getFirst().get().accept((id, builder) -> {
                if (tables.put(id, builder.func_216039_a(pair.getSecond()).func_216038_b()) != null) throw new IllegalStateException("Duplicate loot table " + id);
            });
        ValidationTracker tracker = new ValidationTracker();
        validate(new HashMap<>(tables), tracker);
        Multimap<String, String> problems = tracker.func_227527_a_();
        if (!problems.isEmpty()) throw new IllegalStateException("Failed to validate loot tables: " + problems);
        Path out = dataGenerator.func_200391_b();
        for (Map.Entry<ResourceLocation, LootTable> e : tables.entrySet())
            IDataProvider.func_218426_a(GSON, cache, LootTableManager.func_215301_a(e.getValue()), out.resolve("data/" + e.getKey().func_110624_b() + "/loot_tables/" + e.getKey().func_110623_a() + ".json"));
    }

    @Override
    public String func_200397_b() { return "LootTables"; }
}
