/*
 * Holds the shared half of the recipe data builders. A subclass adds its own fields through
 * serialize and names its serializer, while this class collects unlock criteria. In build it hands
 * the consumer a Result that writes the ingredient, those fields and the advancement JSON. Result
 * is an inner class, so its JSON comes from the builder's state whenever the consumer asks for it,
 * not at build time.
 */
package uk.dallanex.minecraft.metalsandsouls.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

/**
 * Writes a machine recipe and the advancement that unlocks it.
 */
public abstract class MachineRecipeBuilder<B extends MachineRecipeBuilder<B>> {
    protected final Ingredient ingredient;
    /**
     * There is one advancement per builder, and both addCriterion and build add to it.
     */
    private final Advancement.Builder advancementBuilder = Advancement.Builder.func_200278_a();

    protected MachineRecipeBuilder(Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    @SuppressWarnings("unchecked")
    public B addCriterion(String name, ICriterionInstance criterion) {
        this.advancementBuilder.func_200275_a(name, criterion);
        // Returns the subclass type so calls chain; the cast holds only while each subclass names
        // itself as B.
        return (B) this;
    }

    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // The advancement hangs under recipes/root and gets a has_the_recipe criterion and a
        // reward for this recipe id, alongside any criteria added earlier.
        this.advancementBuilder.func_200272_a(new ResourceLocation("recipes/root")).func_200275_a("has_the_recipe", RecipeUnlockedTrigger.func_235675_a_(id))
                .func_200271_a(AdvancementRewards.Builder.func_200280_c(id)).func_200270_a(IRequirementsStrategy.field_223215_b_);
        // The advancement id puts recipes/ before the path, so metalsandsouls:iron_ingot gets
        // metalsandsouls:recipes/iron_ingot.
        consumer.accept(new Result(id, new ResourceLocation(id.func_110624_b(), "recipes/" + id.func_110623_a())));
    }

    // the recipe's fields besides the ingredient
    protected abstract void serialize(JsonObject json);

    protected abstract IRecipeSerializer<?> getSerializer();

    // {"item": id, "count": n}, as MachineRecipe.readResult reads it
    static JsonObject writeResult(Item result, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", result.getRegistryName().toString());
        // Count 1 is left out and readResult's default brings it back; a count of 0 or below is
        // also left out and reads back as 1.
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }

    private class Result implements IFinishedRecipe {
        private final ResourceLocation id;
        private final ResourceLocation advancementId;

        Result(ResourceLocation id, ResourceLocation advancementId) {
            this.id = id;
            this.advancementId = advancementId;
        }

        @Override
        public void func_218610_a(JsonObject json) {
            // The ingredient goes first, then the subclass's own fields.
            json.add("ingredient", ingredient.func_200304_c());
            serialize(json);
        }

        @Override
        public ResourceLocation func_200442_b() {
            return id;
        }

        @Override
        public IRecipeSerializer<?> func_218609_c() {
            return getSerializer();
        }

        @Override
        public JsonObject func_200440_c() {
            return advancementBuilder.func_200273_b();
        }

        @Override
        public ResourceLocation func_200443_d() {
            return advancementId;
        }
    }
}
