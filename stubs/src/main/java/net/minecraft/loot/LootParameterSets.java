// Stand-in for Minecraft's net.minecraft.loot.LootParameterSets; plain, not the real class.
package net.minecraft.loot;

import net.minecraft.util.ResourceLocation;

public class LootParameterSets {
    public static final LootParameterSet field_216267_h = new LootParameterSet(new ResourceLocation("block"));
}
