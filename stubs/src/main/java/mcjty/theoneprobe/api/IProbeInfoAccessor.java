// Stand-in for The One Probe's mcjty.theoneprobe.api.IProbeInfoAccessor; plain, not the real class.
package mcjty.theoneprobe.api;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

// A block that adds its own lines to the probe's display.
public interface IProbeInfoAccessor {
    void addProbeInfo(ProbeMode mode, IProbeInfo probeInfo, PlayerEntity player, World world, BlockState blockState, IProbeHitData data);
}
