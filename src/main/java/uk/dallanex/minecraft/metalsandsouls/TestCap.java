/*
 * Holds a long charge for one chunk and keeps clients informed. setCharge, addCharge and
 * spreadCharge each send a SyncMessage with the charge to players tracking the chunk, but only on
 * the server. spreadCharge moves part of the charge into neighbouring chunks' capabilities.
 * Storage saves and loads the charge under "charge", and Factory creates instances without a
 * chunk.
 */
package uk.dallanex.minecraft.metalsandsouls;

import java.util.concurrent.Callable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.fml.network.PacketDistributor;

public class TestCap implements ITestCap{

    @CapabilityInject(ITestCap.class)
    public static Capability<ITestCap> TEST_CAP_CAPABILITY = null;

    private long charge;
    /**
     * sync dereferences this field. Instances made by the no-argument constructor or Factory have
     * none, so their charge must not be changed through setCharge or addCharge.
     */
    private Chunk chunk;

    public TestCap() { }

    public TestCap(Chunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public long getCharge() {
        return charge;
    }

    @Override
    public void setCharge(long charge) {
        this.charge = charge;
        sync();
    }

    @Override
    public void sync() {
        if (!this.chunk.func_177412_p().field_72995_K) {
            MetalsMod.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> this.chunk), new SyncMessage(this.chunk.func_76632_l().func_206849_h(), this.charge));
        }
    }

    @Override
    public long addCharge(long charge) {
        this.charge += charge;
        sync();
        return this.charge;
    }

    @Override
    public long spreadCharge(Chunk... neighbours) {
        //Get amount to Spread
        long amount = charge / 3;
        //Get Neighbours and remove charge
        for(Chunk chunk : neighbours)
        {
            if(chunk != null)
            {
                chunk.getCapability(TEST_CAP_CAPABILITY).ifPresent(c ->
                {
                    this.charge -= amount / neighbours.length;
                    c.addCharge(amount / neighbours.length);
                });
            }
        }
        // the shares given away change this chunk's charge too, so clients get the final value
        sync();
        return charge;
    }

    public static class Storage implements Capability.IStorage<ITestCap> {
        @Override
        public INBT writeNBT(Capability<ITestCap> capability, ITestCap instance, Direction side) {
            CompoundNBT tag = new CompoundNBT();
            tag.func_74772_a("charge", instance.getCharge());
            return tag;
        }

        @Override
        public void readNBT(Capability<ITestCap> capability, ITestCap instance, Direction side, INBT nbt) {
            // Loading goes through setCharge, so it also triggers a sync.
            instance.setCharge(((CompoundNBT)nbt).func_74763_f("charge"));
        }
    }

    public static class Factory implements Callable<ITestCap> {

        @Override
        public ITestCap call() throws Exception {
            return new TestCap();
        }

    }
}
