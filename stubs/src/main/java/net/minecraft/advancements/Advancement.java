// Stand-in for Minecraft's net.minecraft.advancements.Advancement; plain, not the real class.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public class Advancement {
    // Builds the JSON of an advancement as data generation writes it.
    public static class Builder {
        private ResourceLocation parent;
        private AdvancementRewards.Builder rewards;
        private IRequirementsStrategy strategy = IRequirementsStrategy.field_223214_a_;
        private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

        public static Builder func_200278_a() { return new Builder(); }

        public Builder func_200272_a(ResourceLocation parentId) { this.parent = parentId; return this; }

        public Builder func_200275_a(String name, ICriterionInstance criterion) {
            if (criteria.put(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        public Builder func_200271_a(AdvancementRewards.Builder rewards) { this.rewards = rewards; return this; }

        public Builder func_200270_a(IRequirementsStrategy strategy) { this.strategy = strategy; return this; }

        // serialize
        public JsonObject func_200273_b() {
            // No display object is ever written, because this builder has no display setter;
            // Minecraft's builder writes one when a display is set.
            JsonObject json = new JsonObject();
            if (parent != null) json.addProperty("parent", parent.toString());
            if (rewards != null) json.add("rewards", rewards.toJson());
            JsonObject crit = new JsonObject();
            criteria.forEach((name, c) -> {
                JsonObject o = new JsonObject();
                o.addProperty("trigger", c.func_192244_a().toString());
                JsonObject conditions = c.func_230240_a_();
                if (conditions.size() > 0) o.add("conditions", conditions);
                crit.add(name, o);
            });
            json.add("criteria", crit);
            JsonArray requirements = new JsonArray();
            for (String[] group : strategy.createRequirements(criteria.keySet())) {
                JsonArray g = new JsonArray();
                for (String s : group) g.add(s);
                requirements.add(g);
            }
            json.add("requirements", requirements);
            return json;
        }
    }
}
