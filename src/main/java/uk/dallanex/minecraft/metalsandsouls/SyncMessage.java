/*
 * A network message that carries a block position and a long charge. encode writes x, y and z as
 * doubles followed by the charge. decode reads them back in the same order through a private
 * constructor and setters, so the two methods must stay in step.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class SyncMessage {

    private BlockPos pos;
    private long charge;

    public static SyncMessage decode(PacketBuffer buf) {
        SyncMessage retval = new SyncMessage();

        try {
            double x = buf.readDouble();
            double y = buf.readDouble();
            double z = buf.readDouble();
            // The coordinates are whole numbers sent as doubles, and BlockPos floors them back to
            // the original values.
            retval.setPos(new BlockPos(x, y, z));
            long charge = buf.readLong();
            retval.setCharge(charge);

        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            // a malformed packet yields a partially filled message
        }

        return retval;
    }

    private void setCharge(long charge) {
        this.charge = charge;
    }

    private SyncMessage() {

    }

    public SyncMessage(BlockPos pos, long charge) {
        this.pos = pos;
        this.charge = charge;
    }

    public long getCharge() {
        return charge;
    }

    public BlockPos getPos() {
        return pos;
    }

    private void setPos(BlockPos blockPos) {
        this.pos = blockPos;
    }

    public void encode(PacketBuffer buf) {
        buf.writeDouble(pos.func_177958_n());
        buf.writeDouble(pos.func_177956_o());
        buf.writeDouble(pos.func_177952_p());
        buf.writeLong(charge);
    }
}
