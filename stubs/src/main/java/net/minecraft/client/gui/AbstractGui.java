// Stand-in for Minecraft's net.minecraft.client.gui.AbstractGui; plain, not the real class.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;

// Drawing does nothing visible; it only insists that a texture has been bound.
public abstract class AbstractGui {
    public static void func_238463_a_(MatrixStack matrix, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
        if (Minecraft.func_71410_x().func_110434_K().boundTexture() == null) throw new IllegalStateException("blit with no texture bound");
    }

    public void func_238474_b_(MatrixStack matrix, int x, int y, int u, int v, int width, int height) {
        func_238463_a_(matrix, x, y, u, v, width, height, 256, 256);
    }
}
