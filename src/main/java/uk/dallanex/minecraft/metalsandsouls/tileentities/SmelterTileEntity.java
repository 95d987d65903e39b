/*
 * Gives the shared machine base a tier-specific title, a SmelterContainer menu over the base's
 * inventory, and a cook time taken from the FurnaceRecipe that matches that inventory. The base
 * calls getCookTime and getRecipeType, so both must name the same recipe type for the timing to
 * belong to the recipe being smelted.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.SimpleMachineTileEntity;
import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.containers.SmelterContainer;

/**
 * Smelter whose speed grows tenfold per TechTier. Inventory, power, the cook fields and the tick
 * live in SimpleMachineTileEntity.
 */
public class SmelterTileEntity extends SimpleMachineTileEntity
{
    public SmelterTileEntity(TechTier techTier)
    {
        super(MetalsMod.ModTileEntities.SMELTER.get(), techTier);
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // The key ends in the tier ordinal, so ordinal 2 yields "container.smelter.2" and each
        // tier needs its own translation entry.
        return new TranslationTextComponent("container.smelter."+techTier.ordinal());
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity)
    {
        return new SmelterContainer(id, this, playerInventory, inventory);
    }


    @Override
    protected int getCookTime()
    {
        // The lookup uses the same recipe type that getRecipeType returns, over a RecipeWrapper of
        // the inventory; when nothing matches, the Optional is empty and the time falls back to
        // 200.
        return field_145850_b.func_199532_z().func_215371_a(IRecipeType.field_222150_b, new RecipeWrapper(inventory), this.field_145850_b).map(AbstractCookingRecipe::func_222137_e).orElse(200);
    }

    @Override
    protected IRecipeType<FurnaceRecipe> getRecipeType()
    {
        return IRecipeType.field_222150_b;
    }
}
