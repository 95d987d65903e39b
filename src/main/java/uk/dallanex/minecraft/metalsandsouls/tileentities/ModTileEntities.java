package uk.dallanex.minecraft.metalsandsouls.tileentities;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.TechTier;

/**
 * One tile entity type per machine block, registered under the block's name. Each is built as
 * beginner; the saved tier is read back in func_230337_a_.
 */
public class ModTileEntities {
    public final RegistryObject<TileEntityType<SmelterTileEntity>> SMELTER = MetalsMod.TILE_ENTITIES.register("smelter", () ->
            TileEntityType.Builder.func_223042_a(() -> new SmelterTileEntity(TechTier.beginner), MetalsMod.ModBlocks.SMELTER.get()).func_206865_a(null));
    public final RegistryObject<TileEntityType<InfuserTileEntity>> INFUSER = MetalsMod.TILE_ENTITIES.register("infuser", () ->
            TileEntityType.Builder.func_223042_a(() -> new InfuserTileEntity(TechTier.beginner), MetalsMod.ModBlocks.INFUSER.get()).func_206865_a(null));
    public final RegistryObject<TileEntityType<SoulExtractorTileEntity>> SOUL_EXTRACTOR = MetalsMod.TILE_ENTITIES.register("soul_extractor", () ->
            TileEntityType.Builder.func_223042_a(() -> new SoulExtractorTileEntity(TechTier.beginner), MetalsMod.ModBlocks.SOUL_EXTRACTOR.get()).func_206865_a(null));
    public final RegistryObject<TileEntityType<SoulInjectorTileEntity>> SOUL_INJECTOR = MetalsMod.TILE_ENTITIES.register("soul_injector", () ->
            TileEntityType.Builder.func_223042_a(() -> new SoulInjectorTileEntity(TechTier.beginner), MetalsMod.ModBlocks.SOUL_INJECTOR.get()).func_206865_a(null));
    public final RegistryObject<TileEntityType<ThermalGeneratorTileEntity>> THERMAL_GENERATOR = MetalsMod.TILE_ENTITIES.register("thermal_generator", () ->
            TileEntityType.Builder.func_223042_a(() -> new ThermalGeneratorTileEntity(TechTier.beginner), MetalsMod.ModBlocks.THERMAL_GENERATOR.get()).func_206865_a(null));
    public final RegistryObject<TileEntityType<WispGeneratorTileEntity>> WISP_GENERATOR = MetalsMod.TILE_ENTITIES.register("wisp_generator", () ->
            TileEntityType.Builder.func_223042_a(() -> new WispGeneratorTileEntity(TechTier.beginner), MetalsMod.ModBlocks.WISP_GENERATOR.get()).func_206865_a(null));
}
