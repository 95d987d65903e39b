package uk.dallanex.minecraft.metalsandsouls.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Infuser recipe: one ingredient in slot 0 becomes the result after cookTime progress.
 */
public class InfuserRecipe implements IRecipe<IInventory> {
    public static final IRecipeType<InfuserRecipe> INFUSER_RECIPE_TYPE = new IRecipeType<InfuserRecipe>() {
        @Override
        public String toString() {
            return "metalsandsouls:infuser";
        }
    };
    public static final IRecipeSerializer<InfuserRecipe> SERIALIZER = new Serializer();

    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int cookTime;

    public InfuserRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int cookTime) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.cookTime = cookTime;
    }

    public int getCookTime() {
        return cookTime;
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        return ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return true;
    }

    @Override
    public ItemStack func_77571_b() {
        return result;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return SERIALIZER;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return INFUSER_RECIPE_TYPE;
    }

    // reads {"item": id, "count": n}; count defaults to 1
    static ItemStack readResult(JsonObject json) {
        ResourceLocation name = new ResourceLocation(json.get("item").getAsString());
        if (!ForgeRegistries.ITEMS.containsKey(name)) {
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        }
        return new ItemStack(ForgeRegistries.ITEMS.getValue(name), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<InfuserRecipe> {
        Serializer() {
            setRegistryName("metalsandsouls", "infuser");
        }

        @Override
        public InfuserRecipe func_199425_a(ResourceLocation recipeId, JsonObject json) {
            return new InfuserRecipe(recipeId, Ingredient.func_199802_a(json.get("ingredient")),
                    readResult(json.getAsJsonObject("result")), json.get("cookingtime").getAsInt());
        }

        @Override
        public InfuserRecipe func_199426_a(ResourceLocation recipeId, PacketBuffer buffer) {
            return new InfuserRecipe(recipeId, Ingredient.func_199566_b(buffer), buffer.func_150791_c(), buffer.func_150792_a());
        }

        @Override
        public void func_199427_a(PacketBuffer buffer, InfuserRecipe recipe) {
            recipe.ingredient.func_199564_a(buffer);
            buffer.func_150788_a(recipe.result);
            buffer.func_150787_b(recipe.cookTime);
        }
    }
}
