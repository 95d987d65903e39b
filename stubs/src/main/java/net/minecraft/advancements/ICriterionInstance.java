// Stand-in for Minecraft's net.minecraft.advancements.ICriterionInstance; plain, not the real class.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

// One advancement criterion: its trigger id and its conditions as JSON.
public interface ICriterionInstance {
    ResourceLocation func_192244_a();
    JsonObject func_230240_a_();
}
