/*
 * Plain block with no behaviour beyond the Properties passed to its constructor.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

public class MetalBlock extends Block {
    public MetalBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
