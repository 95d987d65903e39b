// Stand-in for Minecraft's net.minecraft.data.DirectoryCache; plain, not the real class.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

// The files a data run wrote, with their hashes; saved as .cache/<name> under the output folder.
public class DirectoryCache {
    private final Path outputFolder, cacheFile;
    private final Map<Path, String> written = new TreeMap<>();

    public DirectoryCache(Path outputFolder, String name) {
        this.outputFolder = outputFolder;
        this.cacheFile = outputFolder.resolve(".cache").resolve(name);
    }

    // recordHash
    public void func_208316_a(Path path, String hash) { written.put(path, hash); }

    // writeCache
    public void func_208317_a() throws IOException {
        StringBuilder b = new StringBuilder();
        written.forEach((path, hash) -> b.append(hash).append(' ').append(outputFolder.relativize(path).toString().replace('\\', '/')).append('\n'));
        Files.createDirectories(cacheFile.getParent());
        Files.write(cacheFile, b.toString().getBytes(StandardCharsets.UTF_8));
    }
}
