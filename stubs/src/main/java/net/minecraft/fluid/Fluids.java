// Stand-in for Minecraft's net.minecraft.fluid.Fluids; plain, not the real class.
package net.minecraft.fluid;

import java.util.function.Supplier;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    public static final Fluid field_204541_a = register("empty", () -> Items.field_190931_a);
    /**
     * A plain fluid here, not a flowing one as in Minecraft.
     */
    public static final Fluid field_204547_b = register("lava", () -> Items.field_151129_at);

    private static Fluid register(String id, Supplier<Item> bucket) {
        Fluid fluid = new Fluid() { @Override public Item func_204524_b() { return bucket.get(); } };
        ForgeRegistries.FLUIDS.register(fluid.setRegistryName("minecraft", id));
        return fluid;
    }
}
