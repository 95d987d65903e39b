// Stand-in for Minecraft's net.minecraft.item.crafting.AbstractCookingRecipe; plain, not the real class.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

// One ingredient in slot 0 cooks into the result.
public abstract class AbstractCookingRecipe implements IRecipe<IInventory> {
    private final IRecipeType<?> type;
    private final ResourceLocation id;
    private final String group;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final float experience;
    private final int cookTime;

    public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
        this.type = type;
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookTime = cookTime;
    }

    @Override public boolean func_77569_a(IInventory inv, World world) { return ingredient.test(inv.func_70301_a(0)); }
    @Override public ItemStack func_77572_b(IInventory inv) { return result.func_77946_l(); }
    @Override public boolean func_194133_a(int width, int height) { return true; }
    @Override public ItemStack func_77571_b() { return result; }
    @Override public ResourceLocation func_199560_c() { return id; }
    @Override public IRecipeType<?> func_222127_g() { return type; }
    @Override public NonNullList<Ingredient> func_192400_c() { return NonNullList.func_193580_a(Ingredient.field_193370_a, ingredient); }

    public String func_193358_e() { return group; }
    public float func_222138_b() { return experience; }
    public int func_222137_e() { return cookTime; }
}
