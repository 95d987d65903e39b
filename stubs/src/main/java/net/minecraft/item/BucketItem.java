// Stand-in for Minecraft's net.minecraft.item.BucketItem; plain, not the real class.
package net.minecraft.item;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DrinkHelper;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fluidSupplier = fluid;
    }

    public Fluid getFluid() { return fluidSupplier.get(); }

    // An empty bucket takes the fluid from the block the player looks at, when that block gives it up.
    // (Filled buckets are not emptied into the world here.)
    @Override public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack held = player.func_184586_b(hand);
        BlockPos pos = lookedAt(world, player);
        if (pos == null || getFluid() != Fluids.field_204541_a) return ActionResult.func_226250_c_(held);
        BlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof IBucketPickupHandler)) return ActionResult.func_226251_d_(held);
        Fluid fluid = ((IBucketPickupHandler) state.func_177230_c()).func_204508_a(world, pos, state);
        if (fluid == Fluids.field_204541_a) return ActionResult.func_226251_d_(held);
        return ActionResult.func_233538_a_(DrinkHelper.func_242398_a(held, player, new ItemStack(fluid.func_204524_b())), world.field_72995_K);
    }

    // The first non-air block within 5 blocks along the player's look from eye height (1.62 above the feet).
    @Nullable private static BlockPos lookedAt(World world, PlayerEntity player) {
        double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        for (double t = 0; t <= 5.0; t += 0.05) {
            BlockPos pos = new BlockPos(player.func_226277_ct_() + dx * t, player.func_226278_cu_() + 1.62 + dy * t, player.func_226281_cx_() + dz * t);
            if (!world.func_180495_p(pos).func_196958_f()) return pos;
        }
        return null;
    }
}
