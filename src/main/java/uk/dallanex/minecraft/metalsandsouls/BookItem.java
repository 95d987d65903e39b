/*
 * Item tied to the Patchouli book metalsandsouls:book. Its name and grey tooltip subtitle are read
 * from that book, and using it on the server opens the book for the player and plays Patchouli's
 * book_open sound.
 */
package uk.dallanex.minecraft.metalsandsouls;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import vazkii.patchouli.api.PatchouliAPI;

public class BookItem extends Item
{
    public BookItem(Properties properties)
    {
        super(properties);
    }

    /**
     * The stack argument is ignored, so the name always comes from the stack Patchouli builds for
     * the book.
     */
    public ITextComponent func_200295_i(ItemStack stack)
    {
        return PatchouliAPI.instance.getBookStack(new ResourceLocation("metalsandsouls", "book")).func_200301_q();
    }

    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        // The subtitle is cast to IFormattableTextComponent so it can be coloured grey, and it is
        // added before anything the superclass appends.
        tooltip.add(((IFormattableTextComponent) PatchouliAPI.instance.getSubtitle(new ResourceLocation("metalsandsouls", "book"))).func_240699_a_(TextFormatting.GRAY));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
    {
        // Only the server opens the GUI, and only for a ServerPlayerEntity, because openBookGUI
        // takes a server player; on the client the call falls straight through to the superclass
        // result.
        if (!worldIn.field_72995_K && playerIn instanceof ServerPlayerEntity)
        {
            PatchouliAPI.instance.openBookGUI((ServerPlayerEntity) playerIn, new ResourceLocation("metalsandsouls", "book"));
            SoundEvent sfx = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("patchouli", "book_open"));

            // Volume is 1 and pitch is 0.7 plus up to 0.4 of randomness, so it lies in [0.7, 1.1);
            // a random draw of 0.5 gives a pitch of 0.9.
            playerIn.func_184185_a(sfx, 1F, (float) (0.7 + Math.random() * 0.4));
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

}
