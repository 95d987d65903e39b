// Stand-in for Minecraft's net.minecraft.util.SoundEvents; plain, not the real class.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only three sounds exist here, unlike Minecraft's full list.
 */
public class SoundEvents {
    public static final SoundEvent field_187652_bv = register("block.furnace.fire_crackle");
    public static final SoundEvent field_187725_r = register("item.armor.equip_iron");
    public static final SoundEvent field_187722_q = register("item.armor.equip_gold");

    private static SoundEvent register(String id) {
        SoundEvent s = new SoundEvent(new ResourceLocation(id));
        s.setRegistryName(s.func_187503_a());
        ForgeRegistries.SOUND_EVENTS.register(s);
        return s;
    }
}
