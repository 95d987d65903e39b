/*
 * Plain item subclass that adds nothing beyond its given properties.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.item.Item;

public class MetalItem extends Item
{
    public MetalItem(Properties properties)
    {
        super(properties);
    }
}
