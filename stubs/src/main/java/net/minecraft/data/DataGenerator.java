// Stand-in for Minecraft's net.minecraft.data.DataGenerator; plain, not the real class.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataGenerator {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Path outputFolder;
    private final List<IDataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path func_200391_b() { return outputFolder; }

    public void func_200390_a(IDataProvider provider) { providers.add(provider); }

    // run: every provider in the order added, then the cache file
    public void func_200392_b() throws IOException {
        // This cache starts empty and only records writes, while the real one reads the previous
        // cache file and deletes stale outputs.
        DirectoryCache cache = new DirectoryCache(outputFolder, "cache");
        for (IDataProvider provider : providers) {
            long start = System.nanoTime();
            provider.func_200398_a(cache);
            LOGGER.info("{} finished after {} ms", provider.func_200397_b(), (System.nanoTime() - start) / 1_000_000);
        }
        cache.func_208317_a();
    }
}
