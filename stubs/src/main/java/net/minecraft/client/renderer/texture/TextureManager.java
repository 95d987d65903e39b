// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager; plain, not the real class.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation bound;

    // bindTexture: the texture must be on the class path as assets/<ns>/<path>
    public void func_110577_a(ResourceLocation texture) {
        String file = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
        if (Thread.currentThread().getContextClassLoader().getResource(file) == null && TextureManager.class.getClassLoader().getResource(file) == null)
            throw new IllegalStateException("Missing texture " + texture + " (" + file + " is not on the class path)");
        bound = texture;
    }

    public ResourceLocation boundTexture() { return bound; }
}
