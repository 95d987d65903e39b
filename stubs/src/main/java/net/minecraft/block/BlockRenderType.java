// Stand-in for Minecraft's net.minecraft.block.BlockRenderType; plain, not the real class.
package net.minecraft.block;

public enum BlockRenderType { MODEL }
