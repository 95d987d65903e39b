// Stand-in for Minecraft's net.minecraft.data.CookingRecipeBuilder; plain, not the real class.
package net.minecraft.data;

import java.util.function.Consumer;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

// Furnace-family recipes: "smelting" or "blasting".
public class CookingRecipeBuilder {
    private final String type;
    private final Ingredient ingredient;
    private final Item result;
    private final float experience;
    private final int cookingTime;
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();
    private boolean hasCriteria;

    private CookingRecipeBuilder(String type, Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        this.type = type;
        this.ingredient = ingredient;
        this.result = result.func_199767_j();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /**
     * Only smelting and blasting can be made here; the real class also has a general factory that
     * takes any cooking serializer, used for smoking and campfire recipes.
     */
    public static CookingRecipeBuilder func_218629_c(Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        return new CookingRecipeBuilder("smelting", ingredient, result, experience, cookingTime);
    }

    public static CookingRecipeBuilder func_218633_b(Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        return new CookingRecipeBuilder("blasting", ingredient, result, experience, cookingTime);
    }

    public CookingRecipeBuilder func_218628_a(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        hasCriteria = true;
        return this;
    }

    public void func_218630_a(Consumer<IFinishedRecipe> consumer) { build(consumer, RecipeResult.idOf(result)); }

    public void func_218632_a(Consumer<IFinishedRecipe> consumer, String save) {
        if (new ResourceLocation(save).equals(RecipeResult.idOf(result))) throw new IllegalStateException("Recipe " + save + " should remove its 'save' argument");
        build(consumer, new ResourceLocation(save));
    }

    private void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        consumer.accept(new RecipeResult(id, type, result, advancement, hasCriteria) {
            @Override public void func_218610_a(JsonObject json) {
                json.add("ingredient", ingredient.func_200304_c());
                json.addProperty("result", String.valueOf(idOf(result)));
                json.addProperty("experience", experience);
                json.addProperty("cookingtime", cookingTime);
            }
        });
    }
}
