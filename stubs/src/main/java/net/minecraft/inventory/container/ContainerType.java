// Stand-in for Minecraft's net.minecraft.inventory.container.ContainerType; plain, not the real class.
package net.minecraft.inventory.container;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> implements IForgeContainerType<T> {
    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) { this.factory = factory; }

    // Forge addition: the client menu, built from the data the server wrote when a factory reads it.
    public T create(int windowId, PlayerInventory inv, @Nullable PacketBuffer extraData) {
        return factory instanceof IContainerFactory<T> f ? f.create(windowId, inv, extraData) : factory.create(windowId, inv);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory inv);
    }
}
