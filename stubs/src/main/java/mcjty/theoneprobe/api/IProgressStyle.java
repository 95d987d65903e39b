// Stand-in for The One Probe's mcjty.theoneprobe.api.IProgressStyle; plain, not the real class.
package mcjty.theoneprobe.api;

public interface IProgressStyle {
    IProgressStyle showText(boolean showText);

    boolean isShowText();
}
