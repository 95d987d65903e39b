// Stand-in for GeckoLib's software.bernie.geckolib.tileentity.IAnimatedTileEntity; plain, not the real class.
package software.bernie.geckolib.tileentity;

import software.bernie.geckolib.manager.TileEntityAnimationManager;

public interface IAnimatedTileEntity {
    TileEntityAnimationManager getAnimationManager();
}
