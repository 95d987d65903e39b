// Stand-in for Minecraft's net.minecraft.advancements.AdvancementRewards; plain, not the real class.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public class AdvancementRewards {
    /**
     * Holds recipe rewards only; Minecraft's builder also takes experience, loot tables and a
     * function.
     */
    public static class Builder {
        private final List<ResourceLocation> recipes = new ArrayList<>();

        // recipe: rewards unlocking the given recipe
        public static Builder func_200280_c(ResourceLocation recipe) {
            Builder b = new Builder();
            b.recipes.add(recipe);
            return b;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonArray array = new JsonArray();
            recipes.forEach(r -> array.add(r.toString()));
            json.add("recipes", array);
            return json;
        }
    }
}
