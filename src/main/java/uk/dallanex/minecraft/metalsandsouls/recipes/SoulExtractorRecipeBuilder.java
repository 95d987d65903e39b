package uk.dallanex.minecraft.metalsandsouls.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.advancements.IRequirementsStrategy;
import net.minecraft.advancements.criterion.RecipeUnlockedTrigger;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

/**
 * Writes a soul extractor recipe and the advancement that unlocks it.
 */
public class SoulExtractorRecipeBuilder {
    private final Ingredient ingredient;
    private final int fluidAmount;
    private final Advancement.Builder advancementBuilder = Advancement.Builder.func_200278_a();

    private SoulExtractorRecipeBuilder(Ingredient ingredient, int fluidAmount) {
        this.ingredient = ingredient;
        this.fluidAmount = fluidAmount;
    }

    public static SoulExtractorRecipeBuilder soulExtractorRecipe(Ingredient ingredient, int fluidAmount) {
        return new SoulExtractorRecipeBuilder(ingredient, fluidAmount);
    }

    public SoulExtractorRecipeBuilder addCriterion(String name, ICriterionInstance criterion) {
        this.advancementBuilder.func_200275_a(name, criterion);
        return this;
    }

    public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        this.advancementBuilder.func_200272_a(new ResourceLocation("recipes/root")).func_200275_a("has_the_recipe", RecipeUnlockedTrigger.func_235675_a_(id))
                .func_200271_a(AdvancementRewards.Builder.func_200280_c(id)).func_200270_a(IRequirementsStrategy.field_223215_b_);
        consumer.accept(new Result(id, new ResourceLocation(id.func_110624_b(), "recipes/" + id.func_110623_a())));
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
            json.add("ingredient", ingredient.func_200304_c());
            json.addProperty("souls", fluidAmount);
        }

        @Override
        public ResourceLocation func_200442_b() {
            return id;
        }

        @Override
        public IRecipeSerializer<?> func_218609_c() {
            return SoulExtractorRecipe.SERIALIZER;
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
