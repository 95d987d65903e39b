/*
 * Adds client-side effects and probe display to tiered machines whose tile entities extend
 * SimpleMachineTileEntity. While LIT is set, each call to func_180655_c may play a sound and
 * always spawns two particles on the FACING side of the block. addProbeInfo shows the tile
 * entity's remaining cook time against its total as a progress bar with its text hidden.
 */
package uk.dallanex.minecraft.metalsandsouls.blocks;

import java.util.Random;
import java.util.function.Function;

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
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import uk.dallanex.minecraft.metalsandsouls.SimpleMachineTileEntity;
import uk.dallanex.minecraft.metalsandsouls.TechTier;

public abstract class SimpleMachineBlock<T extends SimpleMachineTileEntity> extends AbstractTieredBlock<T> implements IProbeInfoAccessor {
    public SimpleMachineBlock(AbstractBlock.Properties builder, Function<TechTier, T> tileEntitySupplier) {
        super(builder, tileEntitySupplier);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        if (stateIn.func_177229_b(LIT)) {
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5D;
            // About one call in ten plays the sound.
            if (rand.nextDouble() < 0.1D) {
                worldIn.func_184134_a(x, y, z, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction direction = stateIn.func_177229_b(FACING);
            Direction.Axis axis = direction.func_176740_k();
            // Particles sit 0.52 from the centre along the facing axis, just beyond the block's
            // half-width of 0.5, starting from x and z at the centre (+0.5). For a direction on
            // the X axis with func_82601_c of 1, particles land at x+0.52 with z shifted by
            // sideOffset.
            double faceOffset = 0.52D;
            // sideOffset falls in [-0.3, 0.3) and is used on the axis the block does not face.
            double sideOffset = rand.nextDouble() * 0.6D - 0.3D;
            double offsetX = axis == Direction.Axis.X ? direction.func_82601_c() * faceOffset : sideOffset;
            // Height is a random value in [0, 0.375) above the block's base, since y has no +0.5.
            double offsetY = rand.nextDouble() * 6.0D / 16.0D;
            double offsetZ = axis == Direction.Axis.Z ? direction.func_82599_e() * faceOffset : sideOffset;
            worldIn.func_195594_a(ParticleTypes.field_197601_L, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
            worldIn.func_195594_a(ParticleTypes.field_197631_x, x + offsetX, y + offsetY, z + offsetZ, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public void addProbeInfo(ProbeMode probeMode, IProbeInfo iProbeInfo, PlayerEntity playerEntity, World world, BlockState blockState, IProbeHitData iProbeHitData) {
        // The tile entity at the hit position is cast without a check, so it must be a
        // SimpleMachineTileEntity.
        SimpleMachineTileEntity tileEntity = (SimpleMachineTileEntity) world.func_175625_s(iProbeHitData.getPos());
        iProbeInfo.progress(tileEntity.getRemaingCookTime(), tileEntity.getCookTimeTotal(), iProbeInfo.defaultProgressStyle().showText(false));
    }
}
