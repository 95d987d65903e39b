/*
 * Item that, when used on a block, hands the player back its container item and spawns the mod's
 * wisp entity at the clicked position on the server.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.entity.SpawnReason;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DrinkHelper;
import net.minecraft.world.server.ServerWorld;

public class BottledWisp extends Item
{
    public BottledWisp(Properties properties)
    {
        super(properties);
    }

    public ActionResultType func_195939_a(ItemUseContext context)
    {
            // The helper takes the held stack, the player and the container item and returns a
            // stack; that stack is given to the player only when the held stack has just become
            // empty.
            ItemStack returned = DrinkHelper.func_242398_a(context.func_195996_i(), context.func_195999_j(), this.getContainerItem(context.func_195996_i()));
            if (context.func_195996_i().func_190926_b())
            {
                context.func_195999_j().func_191521_c(returned);
            }

            // Spawning happens only on the server, using the clicked block position, the held
            // stack and reason BUCKET.
            if (!context.func_195991_k().func_201670_d())
            {
                MetalsMod.WISP_ENTITY.get().func_220331_a((ServerWorld) context.func_195991_k(), context.func_195996_i(), context.func_195999_j(), context.func_195995_a(), SpawnReason.BUCKET, true, true);
            }

        return super.func_195939_a(context);
    }
}
