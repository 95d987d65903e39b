// Stand-in for The One Probe's mcjty.theoneprobe.api.IProbeInfo; plain, not the real class.
package mcjty.theoneprobe.api;

import net.minecraft.util.text.ITextComponent;

// The probe's display being built; the probe (or a test) supplies the implementation.
public interface IProbeInfo {
    IProbeInfo text(ITextComponent text);

    IProbeInfo progress(int current, int max);

    IProbeInfo progress(int current, int max, IProgressStyle style);

    IProgressStyle defaultProgressStyle();
}
