// Stand-in for Minecraft's net.minecraft.client.renderer.color.BlockColors; plain, not the real class.
package net.minecraft.client.renderer.color;

public class BlockColors {
}
