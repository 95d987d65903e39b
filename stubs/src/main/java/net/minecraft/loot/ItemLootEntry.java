// Stand-in for Minecraft's net.minecraft.loot.ItemLootEntry; plain, not the real class.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.IItemProvider;

// Drops one of an item.
public class ItemLootEntry extends StandaloneLootEntry {
    private final Item item;

    private ItemLootEntry(Item item, List<ILootFunction> functions) {
        super(functions);
        this.item = item;
    }

    public static StandaloneLootEntry.Builder<?> func_216168_a(IItemProvider item) { return new Builder(item.func_199767_j()); }

    @Override String type() { return "minecraft:item"; }

    @Override void fields(JsonObject json) { json.addProperty("name", String.valueOf(item.getRegistryName())); }

    @Override
    public void func_225579_a_(ValidationTracker tracker) {
        super.func_225579_a_(tracker);
        // The game's item entry adds no check of its own, so only this stub reports air or an
        // unregistered item.
        if (item == Items.field_190931_a || item.getRegistryName() == null) tracker.func_227530_a_("Entry drops no registered item: " + item);
    }

    private static class Builder extends StandaloneLootEntry.Builder<Builder> {
        private final Item item;

        Builder(Item item) { this.item = item; }

        @Override protected Builder self() { return this; }

        @Override public LootEntry func_216081_b() { return new ItemLootEntry(item, new ArrayList<>(functions)); }
    }
}
