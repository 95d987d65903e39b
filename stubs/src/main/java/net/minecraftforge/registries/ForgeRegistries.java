// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries; plain, not the real class.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

// Created in the order the launcher posts their registry events.
public class ForgeRegistries {
    /**
     * Each registry is created right here; in Forge these fields only look up registries made by
     * its game data setup, and Forge has many more than these ten.
     */
    public static final IForgeRegistry<Block> BLOCKS = RegistryManager.ACTIVE.create("block", Block.class);
    public static final IForgeRegistry<Fluid> FLUIDS = RegistryManager.ACTIVE.create("fluid", Fluid.class);
    public static final IForgeRegistry<Item> ITEMS = RegistryManager.ACTIVE.create("item", Item.class);
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = RegistryManager.ACTIVE.create("block_entity_type", TileEntityType.class);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = RegistryManager.ACTIVE.create("menu", ContainerType.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = RegistryManager.ACTIVE.create("entity_type", EntityType.class);
    public static final IForgeRegistry<Biome> BIOMES = RegistryManager.ACTIVE.create("worldgen/biome", Biome.class);
    public static final IForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = RegistryManager.ACTIVE.create("recipe_serializer", IRecipeSerializer.class);
    public static final IForgeRegistry<SurfaceBuilder<?>> SURFACE_BUILDERS = RegistryManager.ACTIVE.create("worldgen/surface_builder", SurfaceBuilder.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = RegistryManager.ACTIVE.create("sound_event", SoundEvent.class);
}
