// Stand-in for Minecraft's net.minecraft.loot.LootTableManager; plain, not the real class.
package net.minecraft.loot;

import com.google.gson.JsonElement;
import net.minecraft.util.ResourceLocation;

public class LootTableManager {
    // validateLootTable: the table's problems go on the tracker under "{id}"
    public static void func_227508_a_(ValidationTracker tracker, ResourceLocation id, LootTable table) {
        table.func_227506_a_(tracker.func_227534_b_("{" + id + "}"));
    }

    // toJson: the table as it is written in data/<ns>/loot_tables/
    public static JsonElement func_215301_a(LootTable table) { return table.toJson(); }
}
