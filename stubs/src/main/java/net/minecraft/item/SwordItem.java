// Stand-in for Minecraft's net.minecraft.item.SwordItem; plain, not the real class.
package net.minecraft.item;

public class SwordItem extends TieredItem {
    private final float attackDamage, attackSpeed;

    public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.func_200929_c();
        this.attackSpeed = attackSpeed;
    }

    public float func_200894_d() { return attackDamage; }
    // The game shows the speed only through attribute modifiers; kept readable here.
    public float getAttackSpeed() { return attackSpeed; }
}
