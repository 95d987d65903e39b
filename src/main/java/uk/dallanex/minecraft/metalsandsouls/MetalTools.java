/*
 * Groups thin subclasses of the five built-in tool items. Each constructor hands its tier, damage,
 * speed and properties straight to the superclass. MetalColours builds one of each per new metal,
 * passing itself as the tier.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;

public class MetalTools
{
    /**
     * Sword, pickaxe and hoe take int damage, while axe and shovel take float, so MetalColours
     * truncates the sword and pickaxe values with an int cast.
     */
    public static class MetalSword extends SwordItem
    {
        public MetalSword(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builderIn)
        {
            super(tier, attackDamageIn, attackSpeedIn, builderIn);
        }
    }

    public static class MetalPickaxe extends PickaxeItem
    {
        public MetalPickaxe(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builderIn)
        {
            super(tier, attackDamageIn, attackSpeedIn, builderIn);
        }
    }

    public static class MetalAxe extends AxeItem
    {
        public MetalAxe(IItemTier tier, float attackDamageIn, float attackSpeedIn, Properties builderIn)
        {
            super(tier, attackDamageIn, attackSpeedIn, builderIn);
        }
    }

    public static class MetalShovel extends ShovelItem
    {
        public MetalShovel(IItemTier tier, float attackDamageIn, float attackSpeedIn, Properties builderIn)
        {
            super(tier, attackDamageIn, attackSpeedIn, builderIn);
        }
    }

    public static class MetalHoe extends HoeItem
    {
        /**
         * MetalColours always passes -2 here, whatever the metal.
         */
        public MetalHoe(IItemTier tier, int attackDamageIn, float attackSpeedIn, Properties builderIn)
        {
            super(tier, attackDamageIn, attackSpeedIn, builderIn);
        }
    }
}
