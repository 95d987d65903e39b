// Stand-in for Minecraft's net.minecraft.data.ItemTagsProvider; plain, not the real class.
package net.minecraft.data;

import java.nio.file.Path;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTagsProvider extends TagsProvider<Item> {
    public ItemTagsProvider(DataGenerator generator, BlockTagsProvider blockTags, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(generator, ForgeRegistries.ITEMS, modId, existingFileHelper);
    }

    @Override
    protected void func_200432_c() {}

    @Override
    protected Path func_200431_a(ResourceLocation id) {
        return field_200433_a.func_200391_b().resolve("data/" + id.func_110624_b() + "/tags/items/" + id.func_110623_a() + ".json");
    }

    @Override
    public String func_200397_b() { return "Item Tags"; }
}
