/*
 * Holds what every machine recipe shares and answers the game's recipe queries from it: the id,
 * one ingredient and a result stack, plus the recipe type and serializer that each subclass passes
 * in. Matching looks only at slot 0 of the inventory. readResult parses the result object that the
 * builders' writeResult produces.
 */
package uk.dallanex.minecraft.metalsandsouls.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A machine recipe: one ingredient matched against slot 0, and an item result (empty when the
 * machine makes none).
 */
public abstract class MachineRecipe implements IRecipe<IInventory> {
    protected final ResourceLocation id;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    private final IRecipeType<?> type;
    private final IRecipeSerializer<?> serializer;

    protected MachineRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, IRecipeType<?> type, IRecipeSerializer<?> serializer) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.type = type;
        this.serializer = serializer;
    }

    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Only slot 0 counts; whatever sits in the other slots never affects the match.
        return ingredient.test(inv.func_70301_a(0));
    }

    @Override
    public ItemStack func_77572_b(IInventory inv) {
        // Hands out a copy, so the machine can grow or shrink its output without changing the
        // recipe's own stack.
        return result.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // Machines have no crafting grid, so any width and height fit.
        return true;
    }

    @Override
    public ItemStack func_77571_b() {
        // This is the recipe's own stack, not a copy, so callers must not modify it.
        return result;
    }

    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }

    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return serializer;
    }

    @Override
    public IRecipeType<?> func_222127_g() {
        return type;
    }

    // reads {"item": id, "count": n}; count defaults to 1
    static ItemStack readResult(JsonObject json) {
        ResourceLocation name = new ResourceLocation(json.get("item").getAsString());
        // An unknown name fails that recipe's load with a JsonSyntaxException naming the item.
        if (!ForgeRegistries.ITEMS.containsKey(name)) {
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        }
        return new ItemStack(ForgeRegistries.ITEMS.getValue(name), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
