// Stand-in for Minecraft's net.minecraft.item.crafting.IRecipeSerializer; plain, not the real class.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import javax.annotation.Nullable;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>> {
    /**
     * Only smelting and blasting are registered in this stub; the game also registers crafting,
     * smoking, campfire, stonecutting and smithing serializers.
     */
    CookingRecipeSerializer<FurnaceRecipe> field_222171_o = func_222156_a("smelting", new CookingRecipeSerializer<>(FurnaceRecipe::new, 200));
    CookingRecipeSerializer<BlastingRecipe> field_222172_p = func_222156_a("blasting", new CookingRecipeSerializer<>(BlastingRecipe::new, 100));

    T func_199425_a_(ResourceLocation id, JsonObject json);
    @Nullable T func_199426_a_(ResourceLocation id, PacketBuffer buf);
    void func_199427_a_(PacketBuffer buf, T recipe);

    static <S extends IRecipeSerializer<T>, T extends IRecipe<?>> S func_222156_a(String key, S serializer) {
        serializer.setRegistryName(new ResourceLocation("minecraft", key));
        ForgeRegistries.RECIPE_SERIALIZERS.register(serializer);
        return serializer;
    }
}
