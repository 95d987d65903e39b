// Stand-in for Forge's net.minecraftforge.fluids.FluidStack; plain, not the real class.
package net.minecraftforge.fluids;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.CompoundNBT;

public class FluidStack {
    public static final FluidStack EMPTY = new FluidStack(Fluids.field_204541_a, 0);
    private final Fluid fluid;
    private int amount;
    @Nullable
    private CompoundNBT tag;

    public FluidStack(Fluid fluid, int amount) {
        this(fluid, amount, null);
    }

    public FluidStack(Fluid fluid, int amount, @Nullable CompoundNBT tag) {
        this.fluid = fluid;
        this.amount = amount;
        this.tag = tag == null ? null : tag.func_74737_b();
    }

    public FluidStack(FluidStack stack, int amount) {
        this(stack.getFluid(), amount, stack.tag);
    }

    public Fluid getFluid() {
        return isEmpty() ? Fluids.field_204541_a : fluid;
    }

    public boolean isEmpty() {
        return amount <= 0 || fluid == null || fluid == Fluids.field_204541_a;
    }

    public int getAmount() {
        return isEmpty() ? 0 : amount;
    }

    public void setAmount(int amount) {
        if (this == EMPTY) throw new IllegalStateException("the empty fluid stack cannot change");
        this.amount = amount;
    }

    public void grow(int amount) {
        setAmount(this.amount + amount);
    }

    public void shrink(int amount) {
        setAmount(this.amount - amount);
    }

    public FluidStack copy() {
        return new FluidStack(getFluid(), amount, tag);
    }

    // Same fluid and same tag; amounts may differ.
    public boolean isFluidEqual(FluidStack other) {
        return getFluid() == other.getFluid() && Objects.equals(tag, other.tag);
    }

    // Same fluid and at least as much as other.
    public boolean containsFluid(FluidStack other) {
        return isFluidEqual(other) && getAmount() >= other.getAmount();
    }

    @Override
    public String toString() {
        return getAmount() + "mB " + getFluid().getRegistryName();
    }
}
