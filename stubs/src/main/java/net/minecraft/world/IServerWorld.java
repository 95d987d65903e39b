// Stand-in for Minecraft's net.minecraft.world.IServerWorld; plain, not the real class.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
