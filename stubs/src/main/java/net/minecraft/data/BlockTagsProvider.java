// Stand-in for Minecraft's net.minecraft.data.BlockTagsProvider; plain, not the real class.
package net.minecraft.data;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTagsProvider extends TagsProvider<Block> {
    public BlockTagsProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        // Drops modId and helper, unlike Forge, which passes both.
        super(generator, ForgeRegistries.BLOCKS, "blocks");
    }

    @Override
    public String func_200397_b() { return "Block Tags"; }
}
