// Stand-in for Minecraft's net.minecraft.item.Item; plain, not the real class.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>(); // BLOCK_TO_ITEM, filled by BlockItem

    @Nullable protected final ItemGroup field_77701_a;
    private final int maxStackSize, maxDamage;
    @Nullable private final Item containerItem;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.containerItem = properties.containerItem;
    }

    @Override public Item func_199767_j() { return this; }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) { }

    public ITextComponent func_200295_i(ItemStack stack) { return new TranslationTextComponent(func_77658_a()); }

    public String func_77658_a() {
        ResourceLocation id = getRegistryName();
        return "item." + (id == null ? "unregistered" : id.func_110624_b() + "." + id.func_110623_a().replace('/', '.'));
    }

    public int func_77612_l() { return maxDamage; }
    @Nullable public final ItemGroup func_77640_w() { return field_77701_a; }

    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Matches only the item's own tab, while vanilla also fills the search tab.
        if (group == field_77701_a) items.add(new ItemStack(this));
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    public int func_77619_b() { return 0; }

    // Forge additions
    public ItemStack getContainerItem(ItemStack stack) { return hasContainerItem(stack) ? new ItemStack(containerItem) : ItemStack.field_190927_a; }
    public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }
    public int getItemStackLimit(ItemStack stack) { return maxStackSize; }

    /**
     * Gives the full registry name, or "null" when unregistered, where vanilla gives just the
     * path.
     */
    @Override public String toString() { return String.valueOf(getRegistryName()); }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        Item containerItem;
        ItemGroup group;

        public Properties func_200917_a(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }
        public Properties func_200915_b(int damage) {
            if (maxDamage == 0) { maxDamage = damage; maxStackSize = 1; }
            return this;
        }
        public Properties func_200919_a(Item item) { containerItem = item; return this; }
        public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
    }
}
