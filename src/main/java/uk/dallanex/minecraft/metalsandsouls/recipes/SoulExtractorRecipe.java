/*
 * Defines the soul extractor's recipe: an ingredient tested on slot 0 and a soul fluid amount,
 * with an empty item result. Every instance passes the static TYPE and SERIALIZER to the base
 * class. The nested Serializer builds recipes from data JSON or from the network buffer, and
 * writes them to the buffer in the order it reads them.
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
 * Soul extractor recipe: one ingredient in slot 0 gives an amount of soul fluid and no item.
 */
public class SoulExtractorRecipe extends MachineRecipe {
    public static final IRecipeType<SoulExtractorRecipe> TYPE = new IRecipeType<SoulExtractorRecipe>() {
        @Override
        public String toString() {
            // The only behaviour this type shows is its id string, which matches the serializer's
            // registry name.
            return "metalsandsouls:soul_extractor";
        }
    };
    public static final IRecipeSerializer<SoulExtractorRecipe> SERIALIZER = new Serializer();

    private final int souls;

    public SoulExtractorRecipe(ResourceLocation id, Ingredient ingredient, int souls) {
        super(id, ingredient, ItemStack.field_190927_a, TYPE, SERIALIZER);
        this.souls = souls;
    }

    public boolean isValid(ItemStack stack) {
        // Applies the same ingredient test that matching applies to slot 0, but to any stack
        // given.
        return ingredient.test(stack);
    }

    // a new stack each call, since the tank may keep what it is given
    public FluidStack getFluidOutput() {
        return new FluidStack(MetalsMod.SOUL_FLUID.get(), souls);
    }

    static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<SoulExtractorRecipe> {
        Serializer() {
            setRegistryName("metalsandsouls", "soul_extractor");
        }

        @Override
        public SoulExtractorRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            // Reads the ingredient and the souls integer, both required keys.
            return new SoulExtractorRecipe(recipeId, Ingredient.func_199802_a(json.get("ingredient")), json.get("souls").getAsInt());
        }

        @Override
        public SoulExtractorRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            // Reads the ingredient and then the soul amount, the order func_199427_a_ writes them
            // in; changing one side alone misreads the fields after it.
            return new SoulExtractorRecipe(recipeId, Ingredient.func_199566_b(buffer), buffer.func_150792_a());
        }

        @Override
        public void func_199427_a_(PacketBuffer buffer, SoulExtractorRecipe recipe) {
            recipe.ingredient.func_199564_a(buffer);
            buffer.func_150787_b(recipe.souls);
        }
    }
}
