// Stand-in for Minecraft's net.minecraft.data.ShapelessRecipeBuilder; plain, not the real class.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ShapelessRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();
    private boolean hasCriteria;

    private ShapelessRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    public static ShapelessRecipeBuilder func_200486_a(IItemProvider result) { return new ShapelessRecipeBuilder(result, 1); }
    public static ShapelessRecipeBuilder func_200488_a(IItemProvider result, int count) { return new ShapelessRecipeBuilder(result, count); }

    public ShapelessRecipeBuilder func_203221_a(ITag<Item> tag) {
        ingredients.add(Ingredient.func_199805_a(tag));
        return this;
    }

    public ShapelessRecipeBuilder func_200487_b(IItemProvider item) { return func_200491_b(item, 1); }

    public ShapelessRecipeBuilder func_200491_b(IItemProvider item, int quantity) {
        for (int i = 0; i < quantity; i++) ingredients.add(Ingredient.func_199804_a(item));
        return this;
    }

    public ShapelessRecipeBuilder func_200483_a(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        hasCriteria = true;
        return this;
    }

    public void func_200482_a(Consumer<IFinishedRecipe> consumer) { func_200485_a(consumer, RecipeResult.idOf(result)); }

    public void func_200484_a(Consumer<IFinishedRecipe> consumer, String save) {
        if (new ResourceLocation(save).equals(RecipeResult.idOf(result))) throw new IllegalStateException("Shapeless Recipe " + save + " should remove its 'save' argument");
        func_200485_a(consumer, new ResourceLocation(save));
    }

    public void func_200485_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        List<Ingredient> list = new ArrayList<>(ingredients);
        // The real builder has no such check and writes an empty ingredients list.
        if (list.isEmpty()) throw new IllegalStateException("Shapeless recipe " + id + " has no ingredients");
        consumer.accept(new RecipeResult(id, "crafting_shapeless", result, advancement, hasCriteria) {
            @Override public void func_218610_a(JsonObject json) {
                JsonArray array = new JsonArray();
                list.forEach(ing -> array.add(ing.func_200304_c()));
                json.add("ingredients", array);
                json.add("result", stack(result, count));
            }
        });
    }
}
