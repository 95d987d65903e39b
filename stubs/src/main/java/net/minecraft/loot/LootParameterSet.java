// Stand-in for Minecraft's net.minecraft.loot.LootParameterSet; plain, not the real class.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

// The context a loot table is rolled in, known here by its id (the table's "type").
public class LootParameterSet {
    final ResourceLocation id;

    LootParameterSet(ResourceLocation id) { this.id = id; }
}
