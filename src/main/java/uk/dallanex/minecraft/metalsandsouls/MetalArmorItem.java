/*
 * Armour item whose material and texture path both come from one MetalColours entry.
 */
package uk.dallanex.minecraft.metalsandsouls;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class MetalArmorItem extends ArmorItem
{
    /**
     * The same MetalColours object that is passed to ArmorItem as its material, kept here to build
     * texture paths.
     */
    private final MetalColours tier;

    public MetalArmorItem(final MetalColours tier, final EquipmentSlotType slot, final Item.Properties builderIn)
    {
        super(tier, slot, builderIn);
        this.tier = tier;
    }

    @Nullable
    public String getArmorTexture(final ItemStack stack, final Entity entity, final EquipmentSlotType slot, final String type)
    {
        // Appends .png to the path that MetalColours builds for the slot and layer type, so a
        // returned path p becomes p.png.
        return this.tier.getArmourTexture(slot, type) + ".png";
    }
}
