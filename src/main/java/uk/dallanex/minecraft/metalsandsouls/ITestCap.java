/*
 * Contract for a charge counter held as a long, with methods to read, set, add, sync and spread
 * charge, where spreading takes any number of chunks.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.world.chunk.Chunk;

public interface ITestCap
{
    public long getCharge();

    public void setCharge(final long charge);

    public void sync();

    public long addCharge(final long add);

    public long spreadCharge(final Chunk... chunks);
}
