// Stand-in for Minecraft's net.minecraft.item.crafting.IRecipeType; plain, not the real class.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public interface IRecipeType<T extends IRecipe<?>> {
    /**
     * Only these two types exist in this stub; the game also registers crafting, smoking,
     * campfire, stonecutting and smithing types.
     */
    IRecipeType<FurnaceRecipe> field_222150_b = func_222147_a("smelting");
    IRecipeType<BlastingRecipe> field_222151_c = func_222147_a("blasting");

    static <T extends IRecipe<?>> IRecipeType<T> func_222147_a(String key) {
        return Registry.func_218322_a(Registry.field_218367_H, new ResourceLocation(key), new IRecipeType<T>() {
            @Override public String toString() { return key; }
        });
    }
}
