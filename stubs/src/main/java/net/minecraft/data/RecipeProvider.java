// Stand-in for Minecraft's net.minecraft.data.RecipeProvider; plain, not the real class.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.item.Item;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

// Writes data/<ns>/recipes/<id>.json and each recipe's advancement under data/<ns>/advancements/.
public class RecipeProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) { this.generator = generator; }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Path out = generator.func_200391_b();
        Set<ResourceLocation> ids = new HashSet<>();
        List<IFinishedRecipe> recipes = new ArrayList<>();
        func_200404_a(recipe -> {
            if (!ids.add(recipe.func_200442_b())) throw new IllegalStateException("Duplicate recipe " + recipe.func_200442_b());
            recipes.add(recipe);
        });
        for (IFinishedRecipe recipe : recipes) {
            ResourceLocation id = recipe.func_200442_b();
            IDataProvider.func_218426_a(GSON, cache, recipe.func_200441_a(), out.resolve("data/" + id.func_110624_b() + "/recipes/" + id.func_110623_a() + ".json"));
            JsonObject advancement = recipe.func_200440_c();
            ResourceLocation advId = recipe.func_200443_d();
            if (advancement != null && advId != null)
                IDataProvider.func_218426_a(GSON, cache, advancement, out.resolve("data/" + advId.func_110624_b() + "/advancements/" + advId.func_110623_a() + ".json"));
        }
    }

    /**
     * Empty in this stub, while the real method registers the vanilla recipes.
     */
    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {}

    protected static InventoryChangeTrigger.Instance func_200403_a(IItemProvider item) { return InventoryChangeTrigger.Instance.func_203922_a(item); }

    protected static InventoryChangeTrigger.Instance func_200409_a(ITag<Item> tag) {
        // Tags without a name are rejected here, while the real method accepts any item tag.
        if (!(tag instanceof ITag.INamedTag)) throw new IllegalArgumentException("Criterion needs a named tag");
        return InventoryChangeTrigger.Instance.forTag((ITag.INamedTag<Item>) tag);
    }

    @Override
    public String func_200397_b() { return "Recipes"; }
}
