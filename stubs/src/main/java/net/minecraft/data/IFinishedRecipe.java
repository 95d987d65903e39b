// Stand-in for Minecraft's net.minecraft.data.IFinishedRecipe; plain, not the real class.
package net.minecraft.data;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;

// A recipe made by a data provider, ready to be written as JSON.
public interface IFinishedRecipe {
    // serialize: the recipe's own fields
    void func_218610_a(JsonObject json);

    // getRecipeJson: "type" (the serializer's id) followed by the fields
    default JsonObject func_200441_a() {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(func_218609_c().getRegistryName()));
        func_218610_a(json);
        return json;
    }

    ResourceLocation func_200442_b();

    IRecipeSerializer<?> func_218609_c();

    @Nullable JsonObject func_200440_c();

    @Nullable ResourceLocation func_200443_d();
}
