// Stand-in for The One Probe's mcjty.theoneprobe.api.ProbeMode; plain, not the real class.
package mcjty.theoneprobe.api;

public enum ProbeMode { NORMAL }
