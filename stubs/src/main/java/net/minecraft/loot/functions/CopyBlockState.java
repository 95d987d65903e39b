// Stand-in for Minecraft's net.minecraft.loot.functions.CopyBlockState; plain, not the real class.
package net.minecraft.loot.functions;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.block.Block;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.state.Property;

// Copies the named properties of the broken block's state onto the drop.
public class CopyBlockState implements ILootFunction {
    private final Block block;
    private final Set<Property<?>> properties;

    private CopyBlockState(Block block, Set<Property<?>> properties) {
        this.block = block;
        this.properties = properties;
    }

    public static Builder func_227545_a_(Block block) { return new Builder(block); }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:copy_state");
        json.addProperty("block", String.valueOf(block.getRegistryName()));
        JsonArray names = new JsonArray();
        properties.forEach(p -> names.add(p.func_177701_a()));
        json.add("properties", names);
        return json;
    }

    @Override
    public void func_225580_a_(ValidationTracker tracker) {
        for (Property<?> p : properties)
            if (!block.func_176194_O().func_177623_d().contains(p)) tracker.func_227530_a_("Block " + block.getRegistryName() + " has no property " + p.func_177701_a());
    }

    public static class Builder implements ILootFunction.IBuilder {
        private final Block block;
        private final Set<Property<?>> properties = new LinkedHashSet<>();

        private Builder(Block block) { this.block = block; }

        public Builder func_227552_a_(Property<?> property) {
            // Any property is accepted here and reported only during validation, while the game's
            // builder throws IllegalStateException at once for one the block lacks.
            properties.add(property);
            return this;
        }

        @Override
        public ILootFunction func_216052_b() { return new CopyBlockState(block, new LinkedHashSet<>(properties)); }
    }
}
