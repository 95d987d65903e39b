// Stand-in for Minecraft's net.minecraft.block.Blocks; plain, not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla blocks the mod names, registered under minecraft:<id>.
public class Blocks {
    /**
     * Apart from the two furnaces, each block here is a plain Block, so air, the stone slab, soul
     * sand and the sweet berry bush lack the state properties and behaviour of Minecraft's own
     * classes for them.
     */
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e()));
    public static final Block field_150333_U = register("stone_slab", new Block(rock(2.0F, 6.0F)));
    public static final Block field_150339_S = register("iron_block", new Block(metal(5.0F, 6.0F)));
    public static final Block field_150340_R = register("gold_block", new Block(metal(3.0F, 6.0F)));
    public static final Block field_150343_Z = register("obsidian", new Block(rock(50.0F, 1200.0F)));
    public static final Block field_150352_o = register("gold_ore", new Block(rock(3.0F, 3.0F)));
    public static final Block field_150366_p = register("iron_ore", new Block(rock(3.0F, 3.0F)));
    public static final Block field_150425_aM = register("soul_sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F)));
    public static final Block field_150460_al = register("furnace", new AbstractFurnaceBlock(rock(3.5F, 3.5F).func_235838_a_(s -> s.func_177229_b(AbstractFurnaceBlock.field_220091_b) ? 13 : 0)) { });
    public static final Block field_222424_lM = register("blast_furnace", new AbstractFurnaceBlock(rock(3.5F, 3.5F).func_235838_a_(s -> s.func_177229_b(AbstractFurnaceBlock.field_220091_b) ? 13 : 0)) { });
    public static final Block field_222434_lW = register("sweet_berry_bush", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200944_c().func_200942_a()));

    private static AbstractBlock.Properties rock(float hardness, float resistance) {
        return AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(hardness, resistance);
    }

    private static AbstractBlock.Properties metal(float hardness, float resistance) {
        return AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_235861_h_().func_200948_a(hardness, resistance).func_200947_a(SoundType.field_185852_e);
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", id));
        return block;
    }
}
