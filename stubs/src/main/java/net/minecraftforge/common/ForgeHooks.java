// Stand-in for Forge's net.minecraftforge.common.ForgeHooks; plain, not the real class.
package net.minecraftforge.common;

import java.util.Map;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
    // Furnace burn times in ticks of the vanilla fuels, by item id.
    private static final Map<String, Integer> FUELS = Map.of(
            "minecraft:coal", 1600, "minecraft:charcoal", 1600, "minecraft:coal_block", 16000,
            "minecraft:lava_bucket", 20000, "minecraft:blaze_rod", 2400, "minecraft:stick", 100,
            "minecraft:oak_planks", 300, "minecraft:oak_log", 300);

    public static int getBurnTime(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        return FUELS.getOrDefault(String.valueOf(stack.func_77973_b().getRegistryName()), 0);
    }
}
