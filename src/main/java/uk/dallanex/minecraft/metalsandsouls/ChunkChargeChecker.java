/*
 * Item that, when used on the server, shows the player the charge stored in the chunk they stand
 * in, formatted by TechTier.formatNumber.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkChargeChecker extends Item
{
    public ChunkChargeChecker(Properties properties)
    {
        super(properties);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        if (!worldIn.field_72995_K)
        {
            // Looks up the chunk at the player's position; a chunk without the charge capability
            // sends no message, and the true flag shows the text as a status line rather than in
            // chat.
            Chunk chunk = (Chunk) worldIn.func_217349_x(playerIn.func_233580_cy_());
            chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).ifPresent(cap -> playerIn.func_146105_b(new StringTextComponent(TechTier.formatNumber(cap.getCharge())), true));
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
