// Stand-in for Minecraft's net.minecraft.client.gui.IHasContainer; plain, not the real class.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
    T func_212873_a_();
}
