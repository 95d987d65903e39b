// Stand-in for Minecraft's net.minecraft.data.ItemTagsProvider; plain, not the real class.
package net.minecraft.data;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTagsProvider extends TagsProvider<Item> {
    /**
     * The block tags are ignored here; the real class keeps them for copying into item tags.
     */
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generator, ForgeRegistries.ITEMS, "items");
    }

    @Override
    public String func_200397_b() { return "Item Tags"; }
}
