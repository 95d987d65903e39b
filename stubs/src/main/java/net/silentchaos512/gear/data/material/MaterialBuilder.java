// Stand-in for Silent Gear's net.silentchaos512.gear.data.material.MaterialBuilder; plain, not the real class.
package net.silentchaos512.gear.data.material;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.stats.StatInstance;
import net.silentchaos512.gear.gear.part.PartTextureSet;

// A gear material made from the items of a tag: tier, load conditions, stats and traits per part, display.
public class MaterialBuilder {
    final ResourceLocation id;
    private final int tier;
    private final ResourceLocation tag;
    private final JsonArray conditions = new JsonArray();
    private final Map<String, JsonObject> stats = new LinkedHashMap<>();
    private final Map<String, JsonArray> traits = new LinkedHashMap<>();
    private JsonObject display;

    public MaterialBuilder(ResourceLocation id, int tier, ResourceLocation tag) {
        this.id = id;
        this.tier = tier;
        this.tag = tag;
    }

    // loaded only when the tag has entries
    public MaterialBuilder loadConditionTagExists(ResourceLocation tagId) {
        JsonObject empty = new JsonObject(), not = new JsonObject();
        empty.addProperty("type", "forge:tag_empty");
        empty.addProperty("tag", tagId.toString());
        not.addProperty("type", "forge:not");
        not.add("value", empty);
        conditions.add(not);
        return this;
    }

    public MaterialBuilder stat(PartType part, ResourceLocation stat, float value) { return stat(part, stat, value, StatInstance.Operation.AVG); }

    public MaterialBuilder stat(PartType part, ResourceLocation stat, float value, StatInstance.Operation op) {
        JsonObject partStats = stats.computeIfAbsent(part.getName().func_110623_a(), k -> new JsonObject());
        if (partStats.has(stat.toString())) throw new IllegalArgumentException("Duplicate stat " + stat + " on " + part.getName() + " of " + id);
        if (op == StatInstance.Operation.AVG) partStats.addProperty(stat.toString(), value);
        else {
            JsonObject mod = new JsonObject();
            mod.addProperty("value", value);
            mod.addProperty("op", op.name().toLowerCase(Locale.ROOT));
            partStats.add(stat.toString(), mod);
        }
        return this;
    }

    public MaterialBuilder trait(PartType part, ResourceLocation trait, int level) {
        JsonObject t = new JsonObject();
        t.addProperty("name", trait.toString());
        t.addProperty("level", level);
        traits.computeIfAbsent(part.getName().func_110623_a(), k -> new JsonArray()).add(t);
        return this;
    }

    public MaterialBuilder displayAll(PartTextureSet textures, int color) {
        JsonObject all = new JsonObject();
        all.addProperty("texture_set", textures.name().toLowerCase(Locale.ROOT));
        all.addProperty("color", String.format("#%06X", color & 0xFFFFFF));
        display = new JsonObject();
        display.add("all", all);
        return this;
    }

    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "silentgear:standard");
        if (conditions.size() > 0) json.add("conditions", conditions.deepCopy());
        JsonObject availability = new JsonObject(), crafting = new JsonObject(), main = new JsonObject(), name = new JsonObject();
        availability.addProperty("tier", tier);
        availability.addProperty("visible", true);
        json.add("availability", availability);
        main.addProperty("tag", tag.toString());
        crafting.add("main", main);
        json.add("crafting_items", crafting);
        name.addProperty("translate", "material." + id.func_110624_b() + "." + id.func_110623_a());
        json.add("name", name);
        JsonObject s = new JsonObject(), t = new JsonObject();
        stats.forEach(s::add);
        traits.forEach(t::add);
        json.add("stats", s);
        if (!traits.isEmpty()) json.add("traits", t);
        if (display != null) json.add("display", display.deepCopy());
        return json;
    }
}
