/*
 * Gives entities that implement it a pick-block result: the spawn egg that SpawnEggItem maps to
 * the entity's type.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.common.extensions.IForgeEntity;

public interface IModEntity extends IForgeEntity
{
    default ItemStack getPickedResult(RayTraceResult target)
    {
        SpawnEggItem egg = SpawnEggItem.getEgg(this.getEntity().func_200600_R());
        // A type with no egg yields the empty stack rather than null, so pick-block gives nothing.
        if (egg != null)
        {
            return new ItemStack(egg);
        }
        else
        {
            return ItemStack.field_190927_a;
        }
    }
}
