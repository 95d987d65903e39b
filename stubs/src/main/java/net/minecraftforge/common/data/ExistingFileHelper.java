// Stand-in for Forge's net.minecraftforge.common.data.ExistingFileHelper; plain, not the real class.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;

// Answers whether a resource exists: anything in the minecraft namespace, anything generated in this
// run, or a file <assets|data>/<ns>/<prefix>/<path><suffix> on the class path.
public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    private static String file(ResourceLocation loc, ResourcePackType type, String suffix, String prefix) {
        return type.func_198956_a() + "/" + loc.func_110624_b() + "/" + (prefix.isEmpty() ? "" : prefix + "/") + loc.func_110623_a() + suffix;
    }

    public boolean exists(ResourceLocation loc, ResourcePackType type, String pathSuffix, String pathPrefix) {
        if (loc.func_110624_b().equals("minecraft")) return true;
        String file = file(loc, type, pathSuffix, pathPrefix);
        return generated.contains(file) || ExistingFileHelper.class.getClassLoader().getResource(file) != null
                || Thread.currentThread().getContextClassLoader().getResource(file) != null;
    }

    // records a file this run writes, so later checks find it
    public void trackGenerated(ResourceLocation loc, ResourcePackType type, String pathSuffix, String pathPrefix) {
        generated.add(file(loc, type, pathSuffix, pathPrefix));
    }
}
