// Stand-in for Minecraft's net.minecraft.client.renderer.IRenderTypeBuffer; plain, not the real class.
package net.minecraft.client.renderer;

// Where vertices would go; the stand-in draws nothing.
public interface IRenderTypeBuffer {
}
