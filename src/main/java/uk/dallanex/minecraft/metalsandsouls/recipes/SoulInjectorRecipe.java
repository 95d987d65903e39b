/*
 * Defines the soul injector's recipe: an ingredient tested on slot 0 plus a required amount of
 * soul fluid, producing an item result. isValid checks both at once, and getFluidInput builds the
 * fluid that must be present. The nested Serializer reads JSON or network data, and writes network
 * data in one fixed order.
 */
package uk.dallanex.minecraft.metalsandsouls.recipes;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistryEntry;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;

/**
 * Soul injector recipe: one ingredient in slot 0 plus an amount of soul fluid gives the result.
 */
public class SoulInjectorRecipe extends MachineRecipe {
    public static final IRecipeType<SoulInjectorRecipe> TYPE = new IRecipeType<SoulInjectorRecipe>() {
        @Override
        public String toString() {
            return "metalsandsouls:soul_injector";
        }
    };
    public static final IRecipeSerializer<SoulInjectorRecipe> SERIALIZER = new Serializer();

    private final int souls;

    public SoulInjectorRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int souls) {
        super(id, ingredient, result, TYPE, SERIALIZER);
        this.souls = souls;
    }

    // the item matches and the tank holds enough soul fluid
    public boolean isValid(ItemStack stack, FluidStack fluid) {
        // containsFluid needs the same fluid and at least as much of it: for souls 250, a tank of
        // 1000 passes and one of 200 fails.
        return ingredient.test(stack) && fluid.containsFluid(getFluidInput());
    }

    /**
     * Returns a new stack on each call, so callers may change it or keep it.
     */
    public FluidStack getFluidInput() {
        return new FluidStack(MetalsMod.SOUL_FLUID.get(), souls);
    }

    static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SoulInjectorRecipe> {
        Serializer() {
            setRegistryName("metalsandsouls", "soul_injector");
        }

        @Override
        public SoulInjectorRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            // The result object goes through readResult, so its count defaults to 1 and an unknown
            // item fails the load.
            return new SoulInjectorRecipe(recipeId, Ingredient.func_199802_a(json.get("ingredient")),
                    readResult(json.getAsJsonObject("result")), json.get("souls").getAsInt());
        }

        @Override
        public SoulInjectorRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Ingredient, result stack and soul amount are read in the order func_199427_a_ writes
            // them; changing one side alone misreads every later field.
            return new SoulInjectorRecipe(recipeId, Ingredient.func_199566_b(buffer), buffer.func_150791_c(), buffer.func_150792_a());
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, SoulInjectorRecipe recipe) {
            recipe.ingredient.func_199564_a(buffer);
            buffer.func_150788_a(recipe.result);
            buffer.func_150787_b(recipe.souls);
        }
    }
}
