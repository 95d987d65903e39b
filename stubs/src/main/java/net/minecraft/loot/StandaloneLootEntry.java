// Stand-in for Minecraft's net.minecraft.loot.StandaloneLootEntry; plain, not the real class.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.loot.functions.ILootFunction;

// An entry that yields stacks, passed through its functions.
public abstract class StandaloneLootEntry extends LootEntry {
    protected final List<ILootFunction> functions;

    protected StandaloneLootEntry(List<ILootFunction> functions) { this.functions = functions; }

    // the entry's type and, after its functions, its own fields
    abstract String type();
    abstract void fields(JsonObject json);

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        // No weight or quality is written, as this builder has neither; the game writes them when
        // they differ from 1 and 0.
        json.addProperty("type", type());
        if (!functions.isEmpty()) {
            JsonArray array = new JsonArray();
            functions.forEach(f -> array.add(f.toJson()));
            json.add("functions", array);
        }
        fields(json);
        return json;
    }

    @Override
    public void func_225579_a_(ValidationTracker tracker) {
        for (int i = 0; i < functions.size(); i++) functions.get(i).func_225580_a_(tracker.func_227534_b_(".functions[" + i + "]"));
    }

    public abstract static class Builder<T extends Builder<T>> extends LootEntry.Builder<T> implements ILootFunctionConsumer<T> {
        protected final List<ILootFunction> functions = new ArrayList<>();

        protected abstract T self();

        @Override
        public T func_212841_b_(ILootFunction.IBuilder function) {
            functions.add(function.func_216052_b());
            return self();
        }
    }
}
