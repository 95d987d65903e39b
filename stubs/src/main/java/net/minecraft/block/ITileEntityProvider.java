// Stand-in for Minecraft's net.minecraft.block.ITileEntityProvider; plain, not the real class.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public interface ITileEntityProvider {
    @Nullable TileEntity func_196283_a_(IBlockReader world);
}
