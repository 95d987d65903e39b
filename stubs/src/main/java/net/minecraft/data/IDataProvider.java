// Stand-in for Minecraft's net.minecraft.data.IDataProvider; plain, not the real class.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

public interface IDataProvider {
    HashFunction field_208307_a = Hashing.sha1();

    // act: write this provider's files
    void func_200398_a(DirectoryCache cache) throws IOException;

    String func_200397_b();

    // save: writes the JSON to the path and records it in the cache
    static void func_218426_a(Gson gson, DirectoryCache cache, JsonElement json, Path path) throws IOException {
        String text = gson.toJson(json);
        Files.createDirectories(path.getParent());
        Files.write(path, text.getBytes(StandardCharsets.UTF_8));
        cache.func_208316_a(path, field_208307_a.hashUnencodedChars(text).toString());
    }
}
