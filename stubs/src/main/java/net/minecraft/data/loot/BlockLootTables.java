// Stand-in for Minecraft's net.minecraft.data.loot.BlockLootTables; plain, not the real class.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTables;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// Block drop tables: every known block with a loot table must get exactly one, and no table may be left over.
public class BlockLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<ResourceLocation, LootTable.Builder> tables = new HashMap<>();

    /**
     * Empty in this stub, while the real method registers the drop tables of the vanilla blocks.
     */
    protected void addTables() {}

    protected Iterable<Block> getKnownBlocks() { return ForgeRegistries.BLOCKS.getValues(); }

    protected void func_218507_a(Block block, LootTable.Builder table) { tables.put(block.func_220068_i(), table); }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        addTables();
        Set<ResourceLocation> done = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = block.func_220068_i();
            if (id.equals(LootTables.field_186419_a) || !done.add(id)) continue;
            LootTable.Builder table = tables.remove(id);
            if (table == null) throw new IllegalStateException("Missing loottable '" + id + "' for '" + block.getRegistryName() + "'");
            consumer.accept(id, table);
        }
        if (!tables.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + tables.keySet());
    }
}
