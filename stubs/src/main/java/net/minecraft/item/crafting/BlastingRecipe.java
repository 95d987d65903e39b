// Stand-in for Minecraft's net.minecraft.item.crafting.BlastingRecipe; plain, not the real class.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BlastingRecipe extends AbstractCookingRecipe {
    public BlastingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
        super(IRecipeType.field_222151_c, id, group, ingredient, result, experience, cookTime);
    }

    @Override public IRecipeSerializer<?> func_199559_b() { return IRecipeSerializer.field_222172_p; }
}
