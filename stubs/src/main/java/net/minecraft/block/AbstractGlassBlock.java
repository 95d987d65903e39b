// Stand-in for Minecraft's net.minecraft.block.AbstractGlassBlock; plain, not the real class.
package net.minecraft.block;

public abstract class AbstractGlassBlock extends Block {
    protected AbstractGlassBlock(AbstractBlock.Properties properties) { super(properties); }
}
