// Stand-in for Minecraft's net.minecraft.loot.LootEntry; plain, not the real class.
package net.minecraft.loot;

import com.google.gson.JsonObject;

public abstract class LootEntry {
    abstract JsonObject toJson();

    // validate
    public void func_225579_a_(ValidationTracker tracker) {}

    public abstract static class Builder<T extends Builder<T>> {
        // build
        public abstract LootEntry func_216081_b();
    }
}
