// Stand-in for Minecraft's net.minecraft.advancements.criterion.RecipeUnlockedTrigger; plain, not the real class.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

public class RecipeUnlockedTrigger {
    // create: "the player knows this recipe"
    public static Instance func_235675_a_(ResourceLocation recipe) { return new Instance(recipe); }

    public static class Instance implements ICriterionInstance {
        private final ResourceLocation recipe;

        public Instance(ResourceLocation recipe) { this.recipe = recipe; }

        @Override public ResourceLocation func_192244_a() { return new ResourceLocation("recipe_unlocked"); }

        /**
         * The JSON holds only the recipe id; the game's instance also carries a player condition.
         */
        @Override public JsonObject func_230240_a_() {
            JsonObject json = new JsonObject();
            json.addProperty("recipe", recipe.toString());
            return json;
        }
    }
}
