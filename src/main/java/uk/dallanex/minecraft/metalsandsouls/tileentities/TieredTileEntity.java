/*
 * Base for tile entities that carry a TechTier. It saves the tier by name under "tech_tier" and
 * restores it on load, and it also acts as a named container provider that registers fields for
 * syncing.
 */
package uk.dallanex.minecraft.metalsandsouls.tileentities;

import net.minecraft.block.BlockState;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.containers.ITrackableContainer;

public abstract class TieredTileEntity extends TileEntity implements INamedContainerProvider, ITrackableContainer {

    protected TechTier techTier;

    public TieredTileEntity(TileEntityType<?> tileEntityTypeIn, TechTier techTier) {
        super(tileEntityTypeIn);
        this.techTier = techTier;
    }

    public void setTechTier(TechTier techTier) {
        this.techTier = techTier;
        this.func_70296_d();
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // A missing or empty tag falls back to the beginner tier's name. Any other string must
        // equal a TechTier constant's name, or Enum.valueOf throws IllegalArgumentException.
        // Loading goes through setTechTier, so it also runs func_70296_d.
        String tier = nbt.func_74779_i("tech_tier");
        if (tier.isEmpty()) {
            tier = TechTier.beginner.func_176610_l();
        }
        this.setTechTier(TechTier.valueOf(tier));
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74778_a("tech_tier",this.techTier.func_176610_l());
        return compound;
    }
}
