/*
 * Block item that carries a fixed list of extra tooltip lines. When its block is an
 * AbstractTieredBlock, it also appends the stack's tier to the displayed name through a
 * metalsandsouls.tier translation key.
 */
package uk.dallanex.minecraft.metalsandsouls;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import uk.dallanex.minecraft.metalsandsouls.blocks.AbstractTieredBlock;

public class InformationalBlockItem extends BlockItem
{
    private final List<ITextComponent> tooltip;

    public InformationalBlockItem(final Block blockIn, final Item.Properties builder, final ITextComponent... tooltip)
    {
        super(blockIn, builder);
        // Arrays.asList wraps the varargs array as a fixed-size list; when no lines are passed,
        // the tooltip gains nothing.
        this.tooltip = Arrays.asList(tooltip);
    }

    @Override
    public ITextComponent func_200295_i(final ItemStack stack)
    {
        IFormattableTextComponent base = (IFormattableTextComponent) super.func_200295_i(stack);
        // The check is made on the stack's own item rather than on this item, so the tier lookup
        // follows whatever item the stack holds.
        if (stack.func_77973_b() instanceof InformationalBlockItem)
        {
            InformationalBlockItem ibi = (InformationalBlockItem) stack.func_77973_b();
            if (ibi.func_179223_d() instanceof AbstractTieredBlock)
            {
                TechTier tier = AbstractTieredBlock.getTierFromStack(stack);
                // A stack with no tier keeps the plain name.
                if (tier != null)
                {
                    // Appends a space and then the translated tier; for example, a tier whose
                    // func_176610_l string is x yields the key metalsandsouls.tier.x.
                    return base.func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("metalsandsouls.tier." + tier.func_176610_l()));
                }
            }
        }
        return base;
    }

    @Override
    public void func_77624_a(final ItemStack stack, @Nullable final World worldIn, final List<ITextComponent> tooltip, final ITooltipFlag flagIn)
    {
        // The superclass lines come first, followed by this item's fixed lines in the order they
        // were given.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.addAll(this.tooltip);
    }
}
