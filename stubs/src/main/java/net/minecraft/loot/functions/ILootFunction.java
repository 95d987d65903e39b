// Stand-in for Minecraft's net.minecraft.loot.functions.ILootFunction; plain, not the real class.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.loot.ValidationTracker;

// A function applied to dropped stacks; the stand-in keeps its JSON form and its checks.
public interface ILootFunction {
    JsonObject toJson();

    // validate
    default void func_225580_a_(ValidationTracker tracker) {}

    interface IBuilder {
        ILootFunction func_216052_b();
    }
}
