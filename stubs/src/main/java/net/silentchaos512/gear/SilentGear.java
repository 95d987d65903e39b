// Stand-in for Silent Gear's net.silentchaos512.gear.SilentGear; plain, not the real class.
package net.silentchaos512.gear;

import net.minecraft.util.ResourceLocation;

public final class SilentGear {
    public static final String MOD_ID = "silentgear";

    public static ResourceLocation getId(String path) { return new ResourceLocation(MOD_ID, path); }
}
