// Stand-in for Minecraft's net.minecraft.item.ItemTier; plain, not the real class.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
    IRON(2, 250, 6.0F, 2.0F),
    GOLD(0, 32, 12.0F, 0.0F);

    private final int harvestLevel, maxUses;
    private final float efficiency, attackDamage;

    ItemTier(int harvestLevel, int maxUses, float efficiency, float attackDamage) {
        this.harvestLevel = harvestLevel;
        this.maxUses = maxUses;
        this.efficiency = efficiency;
        this.attackDamage = attackDamage;
    }

    @Override public int func_200926_a() { return maxUses; }
    @Override public float func_200928_b() { return efficiency; }
    @Override public float func_200929_c() { return attackDamage; }
    @Override public int func_200925_d() { return harvestLevel; }
}
