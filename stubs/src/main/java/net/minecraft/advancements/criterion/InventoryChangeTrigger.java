// Stand-in for Minecraft's net.minecraft.advancements.criterion.InventoryChangeTrigger; plain, not the real class.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class InventoryChangeTrigger {
    // "the player has any of these items" (each predicate an item or an item tag)
    public static class Instance implements ICriterionInstance {
        /**
         * Each predicate holds just an item or tag id, where Minecraft's item predicates can also
         * carry count, durability, enchantment and potion conditions.
         */
        private final JsonArray items = new JsonArray();

        public static Instance func_203922_a(IItemProvider... providers) {
            Instance instance = new Instance();
            for (IItemProvider p : providers) instance.add("item", p.func_199767_j().getRegistryName());
            return instance;
        }

        public static Instance forTag(ITag.INamedTag<Item> tag) {
            Instance instance = new Instance();
            instance.add("tag", tag.func_230234_a_());
            return instance;
        }

        private void add(String key, ResourceLocation id) {
            JsonObject o = new JsonObject();
            o.addProperty(key, String.valueOf(id));
            items.add(o);
        }

        @Override public ResourceLocation func_192244_a() { return new ResourceLocation("inventory_changed"); }

        @Override public JsonObject func_230240_a_() {
            JsonObject json = new JsonObject();
            json.add("items", items.deepCopy());
            return json;
        }
    }
}
