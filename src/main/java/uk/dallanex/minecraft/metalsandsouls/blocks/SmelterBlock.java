/*
 * Binds SimpleMachineBlock to SmelterTileEntity, created per TechTier through its constructor
 * reference, and permits upgrades only to tiers where hasSmelter is true.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import net.minecraft.block.AbstractBlock;

import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.tileentities.SmelterTileEntity;

public class SmelterBlock extends SimpleMachineBlock<SmelterTileEntity> {
    public SmelterBlock(AbstractBlock.Properties properties) {
        super(properties, SmelterTileEntity::new);
    }

    @Override
    public boolean canUpgradeTo(TechTier toTier) {
        return toTier.hasSmelter();
    }
}
