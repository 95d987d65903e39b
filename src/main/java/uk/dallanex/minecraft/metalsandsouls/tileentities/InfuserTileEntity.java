/*
 * Specialises the shared simple machine for infusing. It supplies the infuser's name for each tech
 * tier, its menu and its recipe type. Its cook time comes from whichever infuser recipe currently
 * matches the inventory.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.SimpleMachineTileEntity;
import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.containers.InfuserContainer;
import uk.dallanex.minecraft.metalsandsouls.recipes.InfuserRecipe;

/**
 * Infuser: the smelter's machine run on the infuser recipes, each with its own cook time.
 */
public class InfuserTileEntity extends SimpleMachineTileEntity
{
    public InfuserTileEntity(TechTier techTier)
    {
        super(MetalsMod.ModTileEntities.INFUSER.get(), techTier);
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        // The key carries the tier's ordinal, so the tier with ordinal 0 reads
        // container.infuser.0.
        return new TranslationTextComponent("container.infuser."+techTier.ordinal());
    }

    @Override
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity playerEntity)
    {
        // The menu gets both this tile entity and its inventory.
        return new InfuserContainer(id, this, playerInventory, inventory);
    }

    /**
     * The recipe lookup runs on every call against the current inventory, so swapping the input
     * item changes the time returned.
     */
    @Override
    protected int getCookTime()
    {
        // The matching recipe's cook time, or 200 when nothing matches.
        return field_145850_b.func_199532_z().func_215371_a(InfuserRecipe.INFUSER_RECIPE_TYPE, new RecipeWrapper(inventory), this.field_145850_b).map(InfuserRecipe::getCookTime).orElse(200);
    }

    @Override
    protected IRecipeType<InfuserRecipe> getRecipeType()
    {
        // This is the same type that getCookTime searches.
        return InfuserRecipe.INFUSER_RECIPE_TYPE;
    }
}
