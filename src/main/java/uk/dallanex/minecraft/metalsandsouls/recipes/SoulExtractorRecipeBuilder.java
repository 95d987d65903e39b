/*
 * Describes one soul extractor recipe for data generation. The factory captures the ingredient and
 * the fluid amount. serialize adds that amount under souls, the key the extractor's serializer
 * reads, next to the ingredient that the base builder writes.
 */
package uk.dallanex.minecraft.metalsandsouls.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;

/**
 * Writes a soul extractor recipe and the advancement that unlocks it.
 */
public class SoulExtractorRecipeBuilder extends MachineRecipeBuilder<SoulExtractorRecipeBuilder> {
    private final int fluidAmount;

    private SoulExtractorRecipeBuilder(Ingredient ingredient, int fluidAmount) {
        super(ingredient);
        this.fluidAmount = fluidAmount;
    }

    public static SoulExtractorRecipeBuilder soulExtractorRecipe(Ingredient ingredient, int fluidAmount) {
        return new SoulExtractorRecipeBuilder(ingredient, fluidAmount);
    }

    @Override
    protected void serialize(JsonObject json) {
        json.addProperty("souls", fluidAmount);
    }

    @Override
    protected IRecipeSerializer<?> getSerializer() {
        return SoulExtractorRecipe.SERIALIZER;
    }
}
