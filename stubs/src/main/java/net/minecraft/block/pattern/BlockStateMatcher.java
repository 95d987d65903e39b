// Stand-in for Minecraft's net.minecraft.block.pattern.BlockStateMatcher; plain, not the real class.
package net.minecraft.block.pattern;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

/**
 * Matches by block only; Minecraft's matcher can also require property values.
 */
public class BlockStateMatcher implements Predicate<BlockState> {
    private final Block block;

    private BlockStateMatcher(Block block) { this.block = block; }

    public static BlockStateMatcher func_177638_a(Block block) { return new BlockStateMatcher(block); }

    @Override public boolean test(@Nullable BlockState state) { return state != null && state.func_203425_a(block); }
}
