/*
 * Binds SimpleMachineBlock to InfuserTileEntity, built per TechTier through its constructor
 * reference, and allows upgrades only to tiers where hasInfuser is true.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import net.minecraft.block.AbstractBlock;

import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.tileentities.InfuserTileEntity;

public class InfuserBlock extends SimpleMachineBlock<InfuserTileEntity> {
    public InfuserBlock(AbstractBlock.Properties builder) {
        super(builder, InfuserTileEntity::new);
    }

    @Override
    public boolean canUpgradeTo(TechTier toTier) {
        return toTier.hasInfuser();
    }
}
