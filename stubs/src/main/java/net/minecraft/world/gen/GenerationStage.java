// Stand-in for Minecraft's net.minecraft.world.gen.GenerationStage; plain, not the real class.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Decoration { UNDERGROUND_ORES }
}
