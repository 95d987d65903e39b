// Stand-in for Minecraft's net.minecraft.item.crafting.RecipeManager; plain, not the real class.
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeManager {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();

    // Replaces the recipes with those read from the JSON files (by id), each through the serializer its "type" names.
    // Files whose type has no serializer here (crafting tables and the like) or that fail to parse are skipped.
    public void load(Map<ResourceLocation, JsonElement> jsons) {
        Object vanilla = IRecipeSerializer.field_222171_o; // makes sure the vanilla serializers are registered
        recipes.clear();
        jsons.forEach((id, json) -> {
            try {
                ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
                IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
                if (serializer == null) LOGGER.debug("Skipping recipe {}: no serializer {}", id, type);
                else recipes.put(id, serializer.func_199425_a_(id, json.getAsJsonObject()));
            } catch (RuntimeException e) {
                LOGGER.error("Parsing error loading recipe {}", id, e);
            }
        });
        LOGGER.info("Loaded {} recipes", recipes.size());
    }

    // The client's copy: replaces the recipes with the given ones.
    public void func_223389_a(Iterable<IRecipe<?>> list) {
        recipes.clear();
        for (IRecipe<?> r : list) recipes.put(r.func_199560_c(), r);
    }

    // The first recipe of the type that matches the inventory.
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        for (IRecipe<?> r : recipes.values())
            if (r.func_222127_g() == type && ((T) r).func_77569_a(inv, world)) return Optional.of((T) r);
        return Optional.empty();
    }

    public Optional<? extends IRecipe<?>> func_215367_a(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }

    public Collection<IRecipe<?>> func_199510_b() { return Collections.unmodifiableCollection(recipes.values()); }
}
