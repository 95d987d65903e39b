// Stand-in for Minecraft's net.minecraft.tags.BlockTags; plain, not the real class.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final ITag.INamedTag<Block> field_232880_av_ = func_199894_a("soul_fire_base_blocks");

    public static ITag.INamedTag<Block> func_199894_a(String id) {
        return NamedTag.of(id, "blocks", ForgeRegistries.BLOCKS::getValue);
    }
}
