// Stand-in for GeckoLib's software.bernie.geckolib.manager.TileEntityAnimationManager; plain, not the real class.
package software.bernie.geckolib.manager;

// Holds a tile entity's animation controllers; the stand-in runs no animations, so it holds none.
public class TileEntityAnimationManager {
}
