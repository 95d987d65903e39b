/*
 * Each field hands register a block and a factory. register defers building the type until the
 * registry asks for it, then ties the factory to that block. The saved tier replaces the beginner
 * default only when the tile entity loads.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.TechTier;

/**
 * One tile entity type per machine block, registered under the block's name. Each is built as
 * beginner; the saved tier is read back in func_230337_a_.
 */
public class ModTileEntities {
    /**
     * The fields belong to instances, so these registrations only happen when a ModTileEntities
     * object is constructed.
     */
    public final RegistryObject<TileEntityType<SmelterTileEntity>> SMELTER = register(MetalsMod.ModBlocks.SMELTER, () -> new SmelterTileEntity(TechTier.beginner));
    public final RegistryObject<TileEntityType<InfuserTileEntity>> INFUSER = register(MetalsMod.ModBlocks.INFUSER, () -> new InfuserTileEntity(TechTier.beginner));
    public final RegistryObject<TileEntityType<SoulExtractorTileEntity>> SOUL_EXTRACTOR = register(MetalsMod.ModBlocks.SOUL_EXTRACTOR, () -> new SoulExtractorTileEntity(TechTier.beginner));
    public final RegistryObject<TileEntityType<SoulInjectorTileEntity>> SOUL_INJECTOR = register(MetalsMod.ModBlocks.SOUL_INJECTOR, () -> new SoulInjectorTileEntity(TechTier.beginner));
    public final RegistryObject<TileEntityType<ThermalGeneratorTileEntity>> THERMAL_GENERATOR = register(MetalsMod.ModBlocks.THERMAL_GENERATOR, () -> new ThermalGeneratorTileEntity(TechTier.beginner));
    public final RegistryObject<TileEntityType<WispGeneratorTileEntity>> WISP_GENERATOR = register(MetalsMod.ModBlocks.WISP_GENERATOR, () -> new WispGeneratorTileEntity(TechTier.beginner));

    private static <T extends TileEntity> RegistryObject<TileEntityType<T>> register(RegistryObject<? extends Block> block, Supplier<T> factory) {
        // Only the block's path is used, so metalsandsouls:smelter registers as smelter in the
        // mod's own register. block.get() runs inside the supplier rather than when register is
        // called, and the type is built with a null data-fixer type.
        return MetalsMod.TILE_ENTITIES.register(block.getId().func_110623_a(), () -> TileEntityType.Builder.func_223042_a(factory, block.get()).func_206865_a(null));
    }
}
