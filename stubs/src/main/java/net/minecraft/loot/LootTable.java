// Stand-in for Minecraft's net.minecraft.loot.LootTable; plain, not the real class.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class LootTable {
    private final LootParameterSet parameterSet;
    private final List<LootPool> pools;

    private LootTable(LootParameterSet parameterSet, List<LootPool> pools) {
        this.parameterSet = parameterSet;
        this.pools = pools;
    }

    public static Builder func_216119_b() { return new Builder(); }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parameterSet != null) json.addProperty("type", parameterSet.id.toString());
        JsonArray array = new JsonArray();
        pools.forEach(p -> array.add(p.toJson()));
        json.add("pools", array);
        return json;
    }

    // validate
    public void func_227506_a_(ValidationTracker tracker) {
        // Only pools are checked here; the game's table also validates its own functions under
        // ".functions[j]", which this stub does not hold.
        for (int i = 0; i < pools.size(); i++) pools.get(i).validate(tracker.func_227534_b_(".pools[" + i + "]"));
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private LootParameterSet parameterSet;

        public Builder func_216040_a(LootPool.Builder pool) {
            pools.add(pool.func_216044_b());
            return this;
        }

        // setParameterSet
        public Builder func_216039_a(LootParameterSet set) {
            this.parameterSet = set;
            return this;
        }

        // build
        public LootTable func_216038_b() { return new LootTable(parameterSet, new ArrayList<>(pools)); }
    }
}
