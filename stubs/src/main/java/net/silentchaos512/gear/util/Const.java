// Stand-in for Silent Gear's net.silentchaos512.gear.util.Const; plain, not the real class.
package net.silentchaos512.gear.util;

import net.minecraft.util.ResourceLocation;
import net.silentchaos512.gear.SilentGear;

public final class Const {
    public static final class Traits {
        public static final ResourceLocation ANCIENT = SilentGear.getId("ancient");
    }
}
