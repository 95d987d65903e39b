// Stand-in for Minecraft's net.minecraft.tileentity.ITickableTileEntity; plain, not the real class.
package net.minecraft.tileentity;

public interface ITickableTileEntity {
    void func_73660_a();
}
