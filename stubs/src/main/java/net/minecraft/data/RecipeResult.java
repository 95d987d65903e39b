// Stand-in for the finished recipes of Minecraft's net.minecraft.data recipe builders; plain, a helper with no real counterpart.
package net.minecraft.data;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// A vanilla recipe type's finished recipe with its unlock advancement under recipes/<tab>/<id>.
abstract class RecipeResult implements IFinishedRecipe {
    private final ResourceLocation id, type, advancementId;
    private final Advancement.Builder advancement;

    RecipeResult(ResourceLocation id, String type, Item result, Advancement.Builder advancement, boolean hasCriteria) {
        if (!hasCriteria) throw new IllegalStateException("No way of obtaining recipe " + id);
        ItemGroup group = result.func_77640_w();
        // The missing tab fails here with a message; the real builders read the tab without a
        // check, so they stop with a NullPointerException.
        if (group == null) throw new IllegalStateException("Recipe " + id + " makes " + result + ", which is in no creative tab");
        this.id = id;
        this.type = new ResourceLocation(type);
        this.advancementId = new ResourceLocation(id.func_110624_b(), "recipes/" + group.func_200300_c() + "/" + id.func_110623_a());
        this.advancement = advancement.func_200272_a(new ResourceLocation("recipes/root"))
                .func_200275_a("has_the_recipe", RecipeUnlockedTrigger.func_235675_a_(id))
                .func_200271_a(AdvancementRewards.Builder.func_200280_c(id)).func_200270_a(IRequirementsStrategy.field_223215_b_);
    }

    static ResourceLocation idOf(Item item) { return item.getRegistryName(); }

    static JsonObject stack(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(idOf(item)));
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    @Override public JsonObject func_200441_a() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type.toString());
        func_218610_a(json);
        return json;
    }

    @Override public ResourceLocation func_200442_b() { return id; }
    @Override public IRecipeSerializer<?> func_218609_c() { return ForgeRegistries.RECIPE_SERIALIZERS.getValue(type); }
    @Override public JsonObject func_200440_c() { return advancement.func_200273_b(); }
    @Override public ResourceLocation func_200443_d() { return advancementId; }
}
