// Stand-in for The One Probe's mcjty.theoneprobe.api.IProbeHitData; plain, not the real class.
package mcjty.theoneprobe.api;

import net.minecraft.util.math.BlockPos;

// What the probe is looking at.
public interface IProbeHitData {
    BlockPos getPos();
}
