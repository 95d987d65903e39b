// Stand-in for Minecraft's net.minecraft.item.crafting.CookingRecipeSerializer; plain, not the real class.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

// JSON: "group", "ingredient", "result" (an item id, or {"item", "count"}), "experience", "cookingtime".
public class CookingRecipeSerializer<T extends AbstractCookingRecipe> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
    private final IFactory<T> factory;
    private final int defaultCookTime;

    public CookingRecipeSerializer(IFactory<T> factory, int defaultCookTime) {
        this.factory = factory;
        this.defaultCookTime = defaultCookTime;
    }

    @Override public T func_199425_a_(ResourceLocation id, JsonObject json) {
        String group = json.has("group") ? json.get("group").getAsString() : "";
        Ingredient ingredient = Ingredient.func_199802_a(json.get("ingredient"));
        JsonElement res = json.get("result");
        if (res == null) throw new JsonSyntaxException("Missing result, expected to find a string or object");
        String itemId = res.isJsonObject() ? res.getAsJsonObject().get("item").getAsString() : res.getAsString();
        int count = res.isJsonObject() && res.getAsJsonObject().has("count") ? res.getAsJsonObject().get("count").getAsInt() : 1;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
        // In this stub both result forms throw IllegalStateException for an unknown item, while
        // the game reads the object form with a reader that throws JsonSyntaxException.
        if (item == null) throw new IllegalStateException("Item: " + itemId + " does not exist");
        float xp = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        int cookTime = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultCookTime;
        return factory.create(id, group, ingredient, new ItemStack(item, count), xp, cookTime);
    }

    @Override public T func_199426_a_(ResourceLocation id, PacketBuffer buf) {
        String group = buf.func_150789_c(32767);
        Ingredient ingredient = Ingredient.func_199566_b(buf);
        ItemStack result = buf.func_150791_c();
        float xp = buf.readFloat();
        return factory.create(id, group, ingredient, result, xp, buf.func_150792_a());
    }

    @Override public void func_199427_a_(PacketBuffer buf, T recipe) {
        buf.func_180714_a(recipe.func_193358_e());
        recipe.func_192400_c().get(0).func_199564_a(buf);
        buf.func_150788_a(recipe.func_77571_b());
        buf.writeFloat(recipe.func_222138_b());
        buf.func_150787_b(recipe.func_222137_e());
    }

    public interface IFactory<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime);
    }
}
