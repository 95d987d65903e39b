// Stand-in for Minecraft's net.minecraft.loot.LootTables; plain, not the real class.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootTables {
    public static final ResourceLocation field_186419_a = new ResourceLocation("empty");
}
