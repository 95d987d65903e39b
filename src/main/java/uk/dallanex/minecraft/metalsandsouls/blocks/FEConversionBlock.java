/*
 * Turns the charge held in the surrounding chunk's TestCap capability into Forge Energy and pushes
 * that energy to neighbouring tile entities. FEConversionTileEntity owns one FEConversionCap and
 * exposes it as CapabilityEnergy.ENERGY through a LazyOptional. Each time func_73660_a runs while
 * field_72995_K is false, it first drains chunk charge into that store, then offers the whole
 * stored amount to every adjacent tile entity that can receive. The store refuses external input,
 * allows extraction and calls the tile entity's func_70296_d on every change. It is saved as a
 * nested compound under "energy".
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.TestCap;

public class FEConversionBlock extends Block implements ITileEntityProvider {
    public FEConversionBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new FEConversionTileEntity();
    }

    /**
     * Keeps energy as a long so it can grow past Integer.MAX_VALUE; the int-based IEnergyStorage
     * methods clamp it to that limit.
     */
    public static class FEConversionCap implements IEnergyStorage, INBTSerializable<CompoundNBT> {
        private long energy;
        private FEConversionTileEntity tileEntity;

        public FEConversionCap(FEConversionTileEntity tileEntity){
            this.tileEntity = tileEntity;
        }

        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            return 0;
        }

        /**
         * The amount may be negative, which is how the tick subtracts what a neighbour accepted;
         * the owning tile entity's func_70296_d is called every time.
         */
        public void addEnergy(int amount) {
            energy += amount;
            tileEntity.func_70296_d();
        }

        /**
         * Returns the lesser of stored energy and maxExtract: 500 stored with 200 asked gives 200,
         * and 100 stored gives 100. With simulate set, the store is left untouched.
         */
        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            int energyExtracted = (int)Math.min(energy, Math.min(maxExtract, Integer.MAX_VALUE));
            if (!simulate) {
                energy -= energyExtracted;
                tileEntity.func_70296_d();
            }
            return energyExtracted;
        }

        @Override
        public int getEnergyStored() {
            return (int)Math.min(energy, Integer.MAX_VALUE);
        }

        @Override
        public int getMaxEnergyStored() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean canExtract() {
            return true;
        }

        @Override
        public boolean canReceive() {
            return false;
        }

        @Override
        public CompoundNBT serializeNBT() {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74772_a("energy", energy);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundNBT nbt) {
            energy = nbt.func_74763_f("energy");
        }
    }

    public static class FEConversionTileEntity extends TileEntity implements ITickableTileEntity {
        public FEConversionCap energyStorage = new FEConversionCap(this);
        /**
         * Lazily hands out energyStorage. It is invalidated in func_145843_s, after which holders
         * of it see no value.
         */
        private LazyOptional<FEConversionCap> energy = LazyOptional.of(() -> energyStorage);

        public FEConversionTileEntity() {
            super(MetalsMod.FE_CONVERSION_TILE_ENTITY.get());
        }

        @Override
        public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
            if (cap == CapabilityEnergy.ENERGY) {
                return energy.cast();
            }
            return super.getCapability(cap, side);
        }

        @Override
        public void func_73660_a() {
            if(!field_145850_b.field_72995_K){
                // Here amount is one sixtieth of the charge, capped at Integer.MAX_VALUE, and fe
                // is amount/8; the charge drops by amount only when fe is positive. A charge of
                // 600 gives amount 10 and fe 1, so 10 charge becomes 1 energy. A charge of 479
                // gives amount 7 and fe 0, so nothing moves.
                Chunk chunk = (Chunk) field_145850_b.func_217349_x(field_174879_c);
                chunk.getCapability(TestCap.TEST_CAP_CAPABILITY).ifPresent(c -> {
                    long charge = c.getCharge();
                    long amount = Math.min(Integer.MAX_VALUE, charge/60);
                    this.getCapability(CapabilityEnergy.ENERGY).ifPresent(energyCap -> {
                        int fe = (int)amount/8;
                        if (fe > 0) {
                            c.addCharge(-amount);
                            ((FEConversionCap)energyCap).addEnergy(fe);
                        }
                    });
                });
                // For every Direction, the neighbour's energy capability is fetched for side
                // direction.func_176734_d(). If it can receive, it is offered the full stored
                // amount, and whatever it accepts is subtracted through addEnergy.
                for (Direction direction : Direction.values()) {
                    BlockPos newPos = field_174879_c.func_177971_a(direction.func_176730_m());
                    TileEntity newTE = field_145850_b.func_175625_s(newPos);
                    if (newTE != null) {
                        newTE.getCapability(CapabilityEnergy.ENERGY, direction.func_176734_d()).ifPresent(neighbour -> {
                            if (neighbour.canReceive()) {
                                this.getCapability(CapabilityEnergy.ENERGY).ifPresent(energyStorage -> {
                                    int amount = neighbour.receiveEnergy(energyStorage.getEnergyStored(), false);
                                    ((FEConversionCap) energyStorage).addEnergy(-amount);
                                });
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void func_230337_a_(BlockState stateIn, CompoundNBT compound) {
            super.func_230337_a_(stateIn, compound);
            // Reads the nested compound under "energy", the same key func_189515_b writes.
            energy.ifPresent(cap -> cap.deserializeNBT(compound.func_74775_l("energy")));
        }

        @Override
        public CompoundNBT func_189515_b(CompoundNBT compound) {
            energy.ifPresent(cap -> {
                compound.func_218657_a("energy", cap.serializeNBT());
            });
            return super.func_189515_b(compound);
        }

        @Override
        public void func_145843_s() {
            energy.invalidate();
            super.func_145843_s();
        }
    }
}
