package uk.dallanex.minecraft.metalsandsouls.tileentities;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.SimpleMachineTileEntity;
import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.TestCap;
import uk.dallanex.minecraft.metalsandsouls.containers.SmelterContainer;

/**
 * Smelter whose speed grows tenfold per TechTier. Inventory, power and the cook fields live in
 * SimpleMachineTileEntity.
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
        // Each tier has its own translation key, e.g. ordinal 2 gives "container.smelter.2".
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
        // Uses the cook time of the recipe matching the current input, or 200 when nothing
        // matches.
        return field_145850_b.func_199532_z().func_215371_a(IRecipeType.field_222150_b, new RecipeWrapper(inventory), this.field_145850_b).map(AbstractCookingRecipe::func_222137_e).orElse(200);
    }

    public void func_73660_a() {
        boolean powered = hasPower();
        boolean changed = false;

        if (!this.field_145850_b.field_72995_K) {
            if (power != (powered?1:0)){
                power = powered?1:0;
                changed = true;
            }
            if (powered && !inventory.getStackInSlot(0).func_190926_b()) {
                IRecipe<?> recipe = this.field_145850_b.func_199532_z().func_215371_a(IRecipeType.field_222150_b, new RecipeWrapper(inventory), this.field_145850_b).orElse(null);
                if (this.canProcess(recipe)) {
                    Chunk chunk = this.field_145850_b.func_217349_x(this.field_174879_c);
                    // Exactly one unit of chunk charge is spent per working tick, however many
                    // items finish. get() throws if the chunk has no TEST_CAP_CAPABILITY.
                    chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).resolve().get().addCharge(-1);

                    // each tier adds 10^tier of progress per tick; leftover progress finishes further items
                    double currentCookTime = Math.pow(10D,techTier.ordinal());
                    // Example at tier ordinal 3: 1000 progress against cookTime 150 of 200
                    // finishes this item and leaves 950, and 950/200 allows 4 more.
                    if (currentCookTime> cookTimeTotal -cookTime){
                        currentCookTime -= cookTimeTotal -cookTime;
                        cookTime = 0;
                        // This is read before process() so the lookup still sees the item being
                        // finished.
                        cookTimeTotal = getCookTime();
                        this.process(recipe);
                        changed = true;
                        // Leftover below one full cook time is dropped, not carried into cookTime.
                        int maxItemsToCook = (int)(currentCookTime/ cookTimeTotal);
                        cookingLastTick=true;
                        for (int i = 0; i<maxItemsToCook && canProcess(recipe); i++){
                            this.process(recipe);
                        }
                    }else{
                        cookTime += currentCookTime;
                        cookingLastTick=true;
                        if (cookTime>= cookTimeTotal) {
                            cookTime = 0;
                            cookTimeTotal = getCookTime();
                            this.process(recipe);
                            changed = true;
                        }
                    }
                } else {
                    cookTime = 0;
                    cookingLastTick=false;
                }
            } else {
                // Without power or input, progress is lost rather than paused.
                cookTime = 0;
                cookingLastTick=false;
            }

            // The block state is written only when it differs, so an idle machine doesn't update
            // its block every tick.
            if (field_145850_b.func_180495_p(field_174879_c).func_177229_b(AbstractFurnaceBlock.field_220091_b) != isCooking()) {
                changed = true;
                field_145850_b.func_180501_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c).func_206870_a(AbstractFurnaceBlock.field_220091_b, isCooking()), 3);
            }


            // Item transfer runs on every server tick, powered or not.
            PullFromTopPushToBottom();
        }

        if (changed) {
            this.func_70296_d();
        }
    }
}
