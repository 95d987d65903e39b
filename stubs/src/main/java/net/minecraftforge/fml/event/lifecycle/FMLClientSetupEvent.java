// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent; plain, not the real class.
package net.minecraftforge.fml.event.lifecycle;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
    private final Supplier<Minecraft> minecraft;

    /**
     * Forge's constructor also takes a mod container and loading stage.
     */
    public FMLClientSetupEvent(Supplier<Minecraft> minecraft) {
        this.minecraft = minecraft;
    }

    public Supplier<Minecraft> getMinecraftSupplier() {
        return minecraft;
    }
}
