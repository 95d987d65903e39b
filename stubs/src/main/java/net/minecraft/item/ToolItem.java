// Stand-in for Minecraft's net.minecraft.item.ToolItem; plain, not the real class.
package net.minecraft.item;

public class ToolItem extends TieredItem {
    private final float attackDamage, attackSpeed;

    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.func_200929_c();
        this.attackSpeed = attackSpeed;
    }

    public float func_234675_d_() { return attackDamage; }
    // The game shows the speed only through attribute modifiers; kept readable here.
    public float getAttackSpeed() { return attackSpeed; }
}
