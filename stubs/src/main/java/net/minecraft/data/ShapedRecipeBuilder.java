// Stand-in for Minecraft's net.minecraft.data.ShapedRecipeBuilder; plain, not the real class.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ShapedRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();
    private final Advancement.Builder advancement = Advancement.Builder.func_200278_a();
    private boolean hasCriteria;

    private ShapedRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    public static ShapedRecipeBuilder func_200470_a(IItemProvider result) { return new ShapedRecipeBuilder(result, 1); }
    public static ShapedRecipeBuilder func_200468_a(IItemProvider result, int count) { return new ShapedRecipeBuilder(result, count); }

    public ShapedRecipeBuilder func_200462_a(Character symbol, IItemProvider item) {
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        // The new ingredient is already stored when this throws, while the real builder checks for
        // the symbol before storing anything.
        if (key.put(symbol, Ingredient.func_199804_a(item)) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    public ShapedRecipeBuilder func_200472_a(String line) {
        if (!pattern.isEmpty() && line.length() != pattern.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        pattern.add(line);
        return this;
    }

    public ShapedRecipeBuilder func_200465_a(String name, ICriterionInstance criterion) {
        advancement.func_200275_a(name, criterion);
        hasCriteria = true;
        return this;
    }

    /**
     * The id always comes from the result item here; the real builder also takes a save name or
     * id. So two shaped recipes for one item both get the same id, and RecipeProvider rejects the
     * second as a duplicate.
     */
    public void func_200464_a(Consumer<IFinishedRecipe> consumer) {
        ResourceLocation id = RecipeResult.idOf(result);
        if (pattern.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String line : pattern)
            for (char c : line.toCharArray()) {
                if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + c + "'");
                unused.remove(c);
            }
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        if (pattern.size() == 1 && pattern.get(0).length() == 1) throw new IllegalStateException("Shaped recipe " + id + " only takes in a single item - should it be a shapeless recipe instead?");
        List<String> rows = new ArrayList<>(pattern);
        Map<Character, Ingredient> keys = new LinkedHashMap<>(key);
        consumer.accept(new RecipeResult(id, "crafting_shaped", result, advancement, hasCriteria) {
            @Override public void func_218610_a(JsonObject json) {
                JsonArray p = new JsonArray();
                rows.forEach(p::add);
                json.add("pattern", p);
                JsonObject k = new JsonObject();
                keys.forEach((c, ing) -> k.add(String.valueOf(c), ing.func_200304_c()));
                json.add("key", k);
                json.add("result", stack(result, count));
            }
        });
    }
}
