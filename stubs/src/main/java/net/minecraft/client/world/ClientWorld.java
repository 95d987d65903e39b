// Stand-in for Minecraft's net.minecraft.client.world.ClientWorld; plain, not the real class.
package net.minecraft.client.world;

import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.chunk.AbstractChunkProvider;

// The client's copy of one dimension: gets the server's block changes and makes its own tile entities.
public class ClientWorld extends World {
    private final AbstractChunkProvider chunkProvider = new AbstractChunkProvider() {};
    private final RecipeManager recipeManager = new RecipeManager();

    public ClientWorld(RegistryKey<World> dimension) { super(dimension, true); }

    @Override public AbstractChunkProvider func_72863_F() { return chunkProvider; }
    @Override public RecipeManager func_199532_z() { return recipeManager; }
}
