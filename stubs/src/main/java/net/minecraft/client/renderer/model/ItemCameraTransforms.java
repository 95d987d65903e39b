// Stand-in for Minecraft's net.minecraft.client.renderer.model.ItemCameraTransforms; plain, not the real class.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType { GROUND }
}
