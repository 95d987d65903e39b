// Stand-in for Minecraft's net.minecraft.util.DrinkHelper; plain, not the real class.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class DrinkHelper {
    // uses one of the held stack; the filled stack replaces it when it runs out, else goes to the inventory
    public static ItemStack func_242398_a(ItemStack used, PlayerEntity player, ItemStack filled) {
        used.func_190918_g(1);
        if (used.func_190926_b()) return filled;
        player.func_191521_c(filled);
        return used;
    }
}
