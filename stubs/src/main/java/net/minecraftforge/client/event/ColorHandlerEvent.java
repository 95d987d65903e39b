// Stand-in for Forge's net.minecraftforge.client.event.ColorHandlerEvent; plain, not the real class.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraftforge.eventbus.api.Event;

// Posted on the mod bus during client start so mods can register tint handlers (the stand-in tints items only).
public class ColorHandlerEvent extends Event {
    public static class Block extends ColorHandlerEvent {
    }

    public static class Item extends ColorHandlerEvent {
        private final ItemColors itemColors;

        public Item(ItemColors itemColors) { this.itemColors = itemColors; }

        public ItemColors getItemColors() { return itemColors; }
    }
}
