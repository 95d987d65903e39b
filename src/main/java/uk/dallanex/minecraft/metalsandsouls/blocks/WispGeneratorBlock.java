/*
 * Provides a tiered wisp generator built like the thermal one. Random ticks hand the tier's wisp
 * generation rate to the tile entity. The LIT state gives light level 13 and client-side sound and
 * particles at the facing side. The One Probe shows the rate and burn progress.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import java.util.Random;

import mcjty.theoneprobe.api.IProbeHitData;
import mcjty.theoneprobe.api.IProbeInfo;
import mcjty.theoneprobe.api.IProbeInfoAccessor;
import mcjty.theoneprobe.api.ProbeMode;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import uk.dallanex.minecraft.metalsandsouls.TechTier;
import uk.dallanex.minecraft.metalsandsouls.tileentities.WispGeneratorTileEntity;

public class WispGeneratorBlock extends AbstractTieredBlock<WispGeneratorTileEntity> implements IProbeInfoAccessor {

    public WispGeneratorBlock(AbstractBlock.Properties properties) {
        super(properties, WispGeneratorTileEntity::new);
    }

    /**
     * Each random tick passes the wisp rate for this block's TECH_TIER to the tile entity. The
     * tick only arrives because func_220074_n returns true.
     */
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        WispGeneratorTileEntity te = (WispGeneratorTileEntity) worldIn.func_175625_s(pos);
        te.randomTick(state.func_177229_b(TECH_TIER).getWispGenRate());
    }

    /**
     * Client-only effects, shown only while LIT is true.
     */
    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        if(stateIn.func_177229_b(LIT)) {
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5D;

            // There is about a one-in-ten chance per call to play the sound at the block's bottom
            // centre.
            if (rand.nextDouble() < 0.1D) {
                worldIn.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction direction = stateIn.func_177229_b(FACING);
            Direction.Axis axis = direction.func_176740_k();
            double sideOffset = rand.nextDouble() * 0.6D - 0.3D;
            // 0.48 from the centre places particles 0.02 inside the facing face, not outside it.
            // Example: facing south, offsetZ is +0.48 and x spreads from -0.3 to 0.3.
            double offsetX = axis == Direction.Axis.X ? direction.func_82601_c() * 0.48D : sideOffset;
            // Particles rise between 0 and 6/16 of a block above the bottom.
            double offsetY = rand.nextDouble() * 6.0D / 16.0D;
            double offsetZ = axis == Direction.Axis.Z ? direction.func_82599_e() * 0.48D : sideOffset;
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
            // The second particle type here differs from the thermal generator's. Both types spawn
            // at the same point with no velocity.
            worldIn.func_195594_a(ParticleTypes.field_239811_B_, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
        }
    }

    /**
     * Opts the block into random ticks. The generator depends on them to advance.
     */
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        // Lit gives light level 13, unlit gives 0.
        if(state.func_177229_b(LIT)) {
            return 13;
        } else {
            return 0;
        }
    }

    public void addProbeInfo(ProbeMode probeMode, IProbeInfo iProbeInfo, PlayerEntity playerEntity, World world, BlockState blockState, IProbeHitData iProbeHitData) {
        // The probe text uses the same translation key as the thermal generator, filled with the
        // wisp rate instead.
        iProbeInfo.text(new TranslationTextComponent("metalsandsouls.gen.rate", new Object[]{TechTier.formatNumber(blockState.func_177229_b(TECH_TIER).getWispGenRate())}));
        WispGeneratorTileEntity tileEntity = (WispGeneratorTileEntity) world.func_175625_s(iProbeHitData.getPos());
        // Burn progress comes from the tile entity's burnTime and burnTimeTotal at the probed
        // position.
        iProbeInfo.progress(tileEntity.burnTime, tileEntity.burnTimeTotal);
    }

    @Override
    public boolean canUpgradeTo(TechTier toTier) {
        return toTier.hasWispGenerator();
    }
}
