// Stand-in for Minecraft's net.minecraft.item.TieredItem; plain, not the real class.
package net.minecraft.item;

public class TieredItem extends Item {
    public TieredItem(IItemTier tier, Item.Properties properties) { super(properties.func_200915_b(tier.func_200926_a())); }
}
