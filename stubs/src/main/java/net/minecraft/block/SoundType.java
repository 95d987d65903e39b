// Stand-in for Minecraft's net.minecraft.block.SoundType; plain, not the real class.
package net.minecraft.block;

public class SoundType {
    // no block sounds play here, so a sound type keeps no volume or pitch
    public static final SoundType field_185852_e = new SoundType(); // METAL
    public static final SoundType field_185853_f = new SoundType(); // GLASS

    private SoundType() { }
}
