/*
 * Registers six blocks with MetalsMod.BLOCKS, each built lazily by a supplier under its registry
 * name and reached through its RegistryObject field. Every block uses Material.field_151576_e, the
 * pickaxe harvest tool, func_235861_h_, func_200943_b(3.5f) and an always-false func_235828_a_
 * predicate. They differ only in whether func_226896_b_ and func_200944_c are added. The fields
 * are instance fields, so the register calls run when a ModBlocks object is constructed.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;

public class ModBlocks {
    /**
     * The thermal and wisp generators add both func_226896_b_ and func_200944_c.
     */
    public final RegistryObject<ThermalGeneratorBlock> THERMAL_GENERATOR = MetalsMod.BLOCKS.register("thermal_generator", () ->
            new ThermalGeneratorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_200943_b(3.5f)
                    .func_226896_b_()
                    .func_235828_a_((state, reader, pos) -> false)
                    .func_200944_c()
            )
    );

    public final RegistryObject<WispGeneratorBlock> WISP_GENERATOR = MetalsMod.BLOCKS.register("wisp_generator", () ->
            new WispGeneratorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_200943_b(3.5f)
                    .func_226896_b_()
                    .func_235828_a_((state, reader, pos) -> false)
                    .func_200944_c()
            )
    );

    /**
     * The infuser and smelter add neither func_226896_b_ nor func_200944_c.
     */
    public final RegistryObject<InfuserBlock> INFUSER = MetalsMod.BLOCKS.register("infuser", () ->
            new InfuserBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_200943_b(3.5f)
                    .func_235828_a_((state, reader, pos) -> false)
            )
    );

    public final RegistryObject<SmelterBlock> SMELTER = MetalsMod.BLOCKS.register("smelter", () ->
            new SmelterBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_200943_b(3.5f)
                    .func_235828_a_((state, reader, pos) -> false)
            )
    );

    /**
     * The soul extractor and soul injector add func_226896_b_ but not func_200944_c.
     */
    public final RegistryObject<SoulExtractorBlock> SOUL_EXTRACTOR = MetalsMod.BLOCKS.register("soul_extractor", () ->
            new SoulExtractorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_200943_b(3.5f)
                    .func_226896_b_()
                    .func_235828_a_((state, reader, pos) -> false)
            )
    );

    public final RegistryObject<SoulInjectorBlock> SOUL_INJECTOR = MetalsMod.BLOCKS.register("soul_injector", () ->
            new SoulInjectorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235861_h_()
                    .func_200943_b(3.5f)
                    .func_226896_b_()
                    .func_235828_a_((state, reader, pos) -> false)
            )
    );
}
