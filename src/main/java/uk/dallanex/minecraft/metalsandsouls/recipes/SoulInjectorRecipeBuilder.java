/*
 * Describes one soul injector recipe for data generation. The factory captures the ingredient,
 * result item, count and fluid amount. serialize adds the result object and the souls amount after
 * the ingredient that the base builder writes, using the injector recipe's serializer.
 */
package uk.dallanex.minecraft.metalsandsouls.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;

/**
 * Writes a soul injector recipe and the advancement that unlocks it.
 */
public class SoulInjectorRecipeBuilder extends MachineRecipeBuilder<SoulInjectorRecipeBuilder> {
    private final Item result;
    private final int count;
    private final int fluidAmount;

    private SoulInjectorRecipeBuilder(Ingredient ingredient, IItemProvider result, int count, int fluidAmount) {
        super(ingredient);
        this.result = result.func_199767_j();
        this.count = count;
        this.fluidAmount = fluidAmount;
    }

    public static SoulInjectorRecipeBuilder soulInjectorRecipe(Ingredient ingredient, IItemProvider result, int count, int fluidAmount) {
        return new SoulInjectorRecipeBuilder(ingredient, result, count, fluidAmount);
    }

    @Override
    protected void serialize(JsonObject json) {
        // The result goes through writeResult, so a count of 1 is omitted and read back as 1.
        json.add("result", writeResult(result, count));
        json.addProperty("souls", fluidAmount);
    }

    @Override
    protected IRecipeSerializer<?> getSerializer() {
        return SoulInjectorRecipe.SERIALIZER;
    }
}
