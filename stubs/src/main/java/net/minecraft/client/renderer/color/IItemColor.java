// Stand-in for Minecraft's net.minecraft.client.renderer.color.IItemColor; plain, not the real class.
package net.minecraft.client.renderer.color;

import net.minecraft.item.ItemStack;

public interface IItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
