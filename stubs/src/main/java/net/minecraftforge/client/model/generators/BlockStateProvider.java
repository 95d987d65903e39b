// Stand-in for Forge's net.minecraftforge.client.model.generators.BlockStateProvider; plain, not the real class.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.minecraft.block.Block;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

// Block states with the block and item models they use; writes assets/<ns>/blockstates/<block>.json.
public abstract class BlockStateProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();
    private final DataGenerator generator;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final ItemModelProvider itemModels;

    public BlockStateProvider(DataGenerator gen, String modid, ExistingFileHelper exFileHelper) {
        this.generator = gen;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(gen, modid, exFileHelper) { @Override protected void registerModels() {} };
        this.itemModels = new ItemModelProvider(gen, modid, exFileHelper) { @Override protected void registerModels() {} };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }

    public ItemModelProvider itemModels() { return itemModels; }

    /**
     * Only variant builders exist in this stub; Forge also keeps multipart builders in this map
     * and fails a variant request for a block that already has one.
     */
    public VariantBlockStateBuilder getVariantBuilder(Block block) { return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new); }

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        blockModels.clear();
        itemModels.clear();
        registeredBlocks.clear();
        registerStatesAndModels();
        blockModels.generateAll(cache);
        itemModels.generateAll(cache);
        for (Map.Entry<Block, VariantBlockStateBuilder> e : registeredBlocks.entrySet()) {
            ResourceLocation id = e.getKey().getRegistryName();
            IDataProvider.func_218426_a(GSON, cache, e.getValue().toJson(), generator.func_200391_b().resolve("assets/" + id.func_110624_b() + "/blockstates/" + id.func_110623_a() + ".json"));
        }
    }

    @Override
    public String func_200397_b() { return "Block States: " + modid; }
}
