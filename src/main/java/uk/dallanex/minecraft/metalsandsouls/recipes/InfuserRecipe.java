/*
 * Adds a cook time to MachineRecipe and ties each recipe to this class's own type object and
 * serializer. The serializer builds recipes from JSON and writes and reads them in a PacketBuffer.
 * The two buffer methods must handle ingredient, result and cook time in the same order.
 */
package uk.dallanex.minecraft.metalsandsouls.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Infuser recipe: one ingredient in slot 0 becomes the result after cookTime progress.
 */
public class InfuserRecipe extends MachineRecipe {
    /**
     * An anonymous type whose toString gives its id. This one static instance is the type every
     * InfuserRecipe reports.
     */
    public static final IRecipeType<InfuserRecipe> INFUSER_RECIPE_TYPE = new IRecipeType<InfuserRecipe>() {
        @Override
        public String toString() {
            return "metalsandsouls:infuser";
        }
    };
    /**
     * Created once when the class loads; every recipe passes this same instance to MachineRecipe.
     */
    public static final IRecipeSerializer<InfuserRecipe> SERIALIZER = new Serializer();

    private final int cookTime;

    public InfuserRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int cookTime) {
        super(id, ingredient, result, INFUSER_RECIPE_TYPE, SERIALIZER);
        this.cookTime = cookTime;
    }

    public int getCookTime() {
        return cookTime;
    }

    static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<InfuserRecipe> {
        Serializer() {
            // Registry name metalsandsouls:infuser, the same text INFUSER_RECIPE_TYPE's toString
            // returns.
            setRegistryName("metalsandsouls", "infuser");
        }

        @Override
        public InfuserRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            // Reads the JSON keys "ingredient", a "result" object passed to readResult, and
            // "cookingtime" as an int. json.get returns null for a missing key, so a recipe
            // without cookingtime throws here.
            return new InfuserRecipe(recipeId, Ingredient.func_199802_a(json.get("ingredient")),
                    readResult(json.getAsJsonObject("result")), json.get("cookingtime").getAsInt());
        }

        @Override
        public InfuserRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads in the order func_199427_a_ writes: ingredient, result stack, then cook time.
            return new InfuserRecipe(recipeId, Ingredient.func_199566_b(buffer), buffer.func_150791_c(), buffer.func_150792_a());
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, InfuserRecipe recipe) {
            // If a field is added, it must be written here and read in func_199426_a_ at the same
            // position.
            recipe.ingredient.func_199564_a(buffer);
            buffer.func_150788_a(recipe.result);
            buffer.func_150787_b(recipe.cookTime);
        }
    }
}
