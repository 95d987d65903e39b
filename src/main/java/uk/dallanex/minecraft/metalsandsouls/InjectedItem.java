/*
 * MetalItem subtype that adds nothing of its own and passes its properties straight to MetalItem.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.item.Item;

public class InjectedItem extends MetalItem
{
    public InjectedItem(Item.Properties properties)
    {
        super(properties);

    }
}
