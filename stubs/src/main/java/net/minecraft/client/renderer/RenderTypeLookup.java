// Stand-in for Minecraft's net.minecraft.client.renderer.RenderTypeLookup; plain, not the real class.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;

// Remembers the layer set per block and per fluid (any other draws in the solid layer).
public class RenderTypeLookup {
    private static final Map<Block, RenderType> BLOCKS = new HashMap<>();
    private static final Map<Fluid, RenderType> FLUIDS = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) { BLOCKS.put(block, type); }
    public static synchronized void setRenderLayer(Fluid fluid, RenderType type) { FLUIDS.put(fluid, type); }

    public static synchronized boolean canRenderInLayer(BlockState state, RenderType type) {
        return BLOCKS.getOrDefault(state.func_177230_c(), RenderType.func_228639_c_()) == type;
    }
    public static synchronized boolean canRenderInLayer(FluidState state, RenderType type) {
        return FLUIDS.getOrDefault(state.func_206886_c(), RenderType.func_228639_c_()) == type;
    }
}
