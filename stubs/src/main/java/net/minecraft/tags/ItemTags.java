// Stand-in for Minecraft's net.minecraft.tags.ItemTags; plain, not the real class.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
    public static ITag.INamedTag<Item> func_199901_a(String id) {
        return NamedTag.of(id, "items", ForgeRegistries.ITEMS::getValue);
    }
}
