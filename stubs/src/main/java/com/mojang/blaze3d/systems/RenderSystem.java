// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem; plain, not the real class.
package com.mojang.blaze3d.systems;

// no rendering: only the current colour is kept
public class RenderSystem {
    private static final float[] COLOR = {1f, 1f, 1f, 1f};

    public static void color4f(float r, float g, float b, float a) {
        COLOR[0] = r; COLOR[1] = g; COLOR[2] = b; COLOR[3] = a;
    }
}
