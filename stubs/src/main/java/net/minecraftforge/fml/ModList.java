// Stand-in for Forge's net.minecraftforge.fml.ModList; plain, not the real class.
package net.minecraftforge.fml;

import java.util.Set;
import java.util.TreeSet;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new TreeSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    // The launcher marks the mods it loads.
    public void markLoaded(String modId) {
        loaded.add(modId);
    }
}
