// Stand-in for Minecraft's net.minecraft.item.crafting.Ingredient; plain, not the real class.
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// Matches a stack whose item is one of the listed items or belongs to one of the listed tags.
public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(List.of(), List.of());

    private final List<Item> items;
    private final List<ITag<Item>> tags;

    private Ingredient(List<Item> items, List<ITag<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient func_199804_a(IItemProvider... providers) {
        List<Item> items = new ArrayList<>();
        for (IItemProvider p : providers) items.add(p.func_199767_j());
        return new Ingredient(items, List.of());
    }

    public static Ingredient func_199805_a(ITag<Item> tag) { return new Ingredient(List.of(), List.of(tag)); }

    public ItemStack[] func_193365_a() {
        // Repeated items collapse into one stack here; the game keeps each entry's stacks, so an
        // item listed twice appears twice there.
        Set<Item> all = new LinkedHashSet<>(items);
        for (ITag<Item> tag : tags) all.addAll(tag.func_230236_b_());
        return all.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean func_203189_d() { return func_193365_a().length == 0; }

    @Override public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (func_203189_d()) return stack.func_190926_b();
        if (items.contains(stack.func_77973_b())) return true;
        for (ITag<Item> tag : tags) if (tag.func_230235_a_(stack.func_77973_b())) return true;
        return false;
    }

    // {"item": id} or {"tag": id}, or an array of those when there are several.
    public JsonElement func_200304_c() {
        // All items are written before all tags, so a mixed array read from JSON can come back
        // reordered; the game writes entries in the order they were read.
        JsonArray array = new JsonArray();
        for (Item item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("item", String.valueOf(item.getRegistryName()));
            array.add(o);
        }
        for (ITag<Item> tag : tags) {
            if (!(tag instanceof ITag.INamedTag)) throw new IllegalStateException("Cannot write an unnamed tag into an ingredient");
            JsonObject o = new JsonObject();
            o.addProperty("tag", ((ITag.INamedTag<Item>) tag).func_230234_a_().toString());
            array.add(o);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    public static Ingredient func_199802_a(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<Item> items = new ArrayList<>();
        List<ITag<Item>> tags = new ArrayList<>();
        if (json.isJsonArray()) {
            if (json.getAsJsonArray().size() == 0) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            for (JsonElement e : json.getAsJsonArray()) readEntry(e, items, tags);
        } else readEntry(json, items, tags);
        return new Ingredient(items, tags);
    }

    private static void readEntry(JsonElement element, List<Item> items, List<ITag<Item>> tags) {
        if (!element.isJsonObject()) throw new JsonSyntaxException("Expected item to be object");
        JsonObject o = element.getAsJsonObject();
        if (o.has("item") && o.has("tag")) throw new JsonSyntaxException("An ingredient entry is either a tag or an item, not both");
        if (o.has("item")) {
            ResourceLocation id = new ResourceLocation(o.get("item").getAsString());
            if (!ForgeRegistries.ITEMS.containsKey(id)) throw new JsonSyntaxException("Unknown item '" + id + "'");
            items.add(ForgeRegistries.ITEMS.getValue(id));
        } else if (o.has("tag")) {
            // An unknown tag id is accepted through a wrapper in this stub, while the game throws
            // JsonSyntaxException for an item tag it does not know.
            tags.add(ItemTags.func_199901_a(o.get("tag").getAsString()));
        } else throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
    }

    // Network form: the matching stacks.
    public void func_199564_a(PacketBuffer buf) {
        ItemStack[] stacks = func_193365_a();
        buf.func_150787_b(stacks.length);
        for (ItemStack s : stacks) buf.func_150788_a(s);
    }

    public static Ingredient func_199566_b(PacketBuffer buf) {
        int n = buf.func_150792_a();
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < n; i++) items.add(buf.func_150791_c().func_77973_b());
        return new Ingredient(items, List.of());
    }
}
