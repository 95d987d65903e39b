// Stand-in for Forge's net.minecraftforge.fml.loading.FMLEnvironment; plain, not the real class.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    // Set by the launcher before the mod is loaded.
    public static Dist dist = Dist.CLIENT;
}
