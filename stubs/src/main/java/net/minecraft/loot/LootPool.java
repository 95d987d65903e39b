// Stand-in for Minecraft's net.minecraft.loot.LootPool; plain, not the real class.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

// One roll (the builders here make constant single rolls) over the pool's entries.
public class LootPool {
    private final List<LootEntry> entries;

    private LootPool(List<LootEntry> entries) {
        this.entries = entries;
    }

    public static Builder func_216096_a() { return new Builder(); }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("rolls", 1);
        JsonArray array = new JsonArray();
        entries.forEach(e -> array.add(e.toJson()));
        json.add("entries", array);
        return json;
    }

    void validate(ValidationTracker tracker) {
        // The game reports no problem for an empty pool; only this stub does.
        if (entries.isEmpty()) tracker.func_227530_a_("Pool has no entries");
        for (int i = 0; i < entries.size(); i++) entries.get(i).func_225579_a_(tracker.func_227534_b_(".entries[" + i + "]"));
    }

    public static class Builder {
        private final List<LootEntry> entries = new ArrayList<>();

        public Builder func_216045_a(LootEntry.Builder<?> entry) {
            entries.add(entry.func_216081_b());
            return this;
        }

        // build
        public LootPool func_216044_b() { return new LootPool(new ArrayList<>(entries)); }
    }
}
