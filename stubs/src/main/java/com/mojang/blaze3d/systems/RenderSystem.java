// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem; plain, not the real class.
package com.mojang.blaze3d.systems;

// no rendering: nothing reads the colour, so none is kept
public class RenderSystem {
    public static void color4f(float r, float g, float b, float a) { }
}
