// Stand-in for Minecraft's net.minecraft.item.ItemGroup; plain, not the real class.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.util.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
    public static final ItemGroup field_78030_b = make("buildingBlocks", () -> new ItemStack(Blocks.field_150339_S));
    public static final ItemGroup field_78026_f = make("misc", () -> new ItemStack(Items.field_151129_at));
    public static final ItemGroup field_78040_i = make("tools", () -> new ItemStack(Items.field_151036_c));
    public static final ItemGroup field_78037_j = make("combat", () -> new ItemStack(Items.field_151010_B));
    public static final ItemGroup field_78035_l = make("materials", () -> new ItemStack(Items.field_151055_y));

    private final String label;

    public ItemGroup(String label) { this.label = label; }

    private static ItemGroup make(String label, java.util.function.Supplier<ItemStack> icon) {
        return new ItemGroup(label) { @Override public ItemStack func_78016_d() { return icon.get(); } };
    }

    public abstract ItemStack func_78016_d();

    @Override public String toString() { return label; }

    // getPath: the label in snake case (recipe advancement folder)
    public String func_200300_c() { return label.replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(java.util.Locale.ROOT); }

    // The tab's contents: every registered item lists itself (or its variants) when it belongs here.
    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) item.func_150895_a(this, items);
    }
}
