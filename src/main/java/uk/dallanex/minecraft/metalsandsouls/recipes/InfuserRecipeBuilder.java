/*
 * Describes one infuser recipe for data generation. The static factory captures the ingredient,
 * result item, count and cook time. The base builder's build writes the ingredient and then calls
 * serialize, which adds the result object and the cooking time. The output is tagged with the
 * infuser recipe's serializer.
 */
package uk.dallanex.minecraft.metalsandsouls.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;

/**
 * Writes an infuser recipe and the advancement that unlocks it.
 */
public class InfuserRecipeBuilder extends MachineRecipeBuilder<InfuserRecipeBuilder> {
    private final Item result;
    private final int count;
    private final int cookTime;

    private InfuserRecipeBuilder(Ingredient ingredient, IItemProvider result, int count, int cookTime) {
        super(ingredient);
        // The provider is turned into its Item once, here, so serialize only needs that item's
        // registry name.
        this.result = result.func_199767_j();
        this.count = count;
        this.cookTime = cookTime;
    }

    public static InfuserRecipeBuilder infuserRecipe(Ingredient ingredient, IItemProvider result, int count, int cookTime) {
        return new InfuserRecipeBuilder(ingredient, result, count, cookTime);
    }

    @Override
    protected void serialize(JsonObject json) {
        json.add("result", writeResult(result, count));
        json.addProperty("cookingtime", cookTime);
    }

    @Override
    protected IRecipeSerializer<?> getSerializer() {
        return InfuserRecipe.SERIALIZER;
    }
}
