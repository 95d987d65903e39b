// Stand-in for Silent Gear's net.silentchaos512.gear.data.material.MaterialsProvider; plain, not the real class.
package net.silentchaos512.gear.data.material;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;

// Writes data/<ns>/silentgear_materials/<path>.json for each material.
public abstract class MaterialsProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    protected final DataGenerator generator;

    public MaterialsProvider(DataGenerator generator) { this.generator = generator; }

    protected abstract Collection<MaterialBuilder> getMaterials();

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        Set<Object> ids = new HashSet<>();
        for (MaterialBuilder m : getMaterials()) {
            if (!ids.add(m.id)) throw new IllegalStateException("Duplicate material " + m.id);
            IDataProvider.func_218426_a(GSON, cache, m.serialize(), generator.func_200391_b().resolve("data/" + m.id.func_110624_b() + "/silentgear_materials/" + m.id.func_110623_a() + ".json"));
        }
    }

    @Override
    public String func_200397_b() { return "Silent Gear - Materials"; }
}
