// Stand-in for Minecraft's net.minecraft.item.SpawnEggItem; plain, not the real class.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
    private final int primaryColor, secondaryColor;
    private final EntityType<?> typeIn;

    public SpawnEggItem(EntityType<?> typeIn, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.typeIn = typeIn;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    public int func_195983_a(int tintIndex) { return tintIndex == 0 ? primaryColor : secondaryColor; }

    // the only eggs here are the mod's, which read the stack's EntityTag themselves
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) { return typeIn; }

    // Spawns the egg's entity on the clicked face (or in the clicked block when it can be replaced) and uses one egg.
    @Override public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (!(world instanceof ServerWorld)) return ActionResultType.SUCCESS;
        ItemStack stack = context.func_195996_i();
        BlockPos pos = context.func_195995_a();
        Direction face = context.func_196000_l();
        BlockPos at = new BlockItemUseContext(context).func_195995_a();
        if (func_208076_b(stack.func_77978_p()).func_220331_a((ServerWorld) world, stack, context.func_195999_j(), at, SpawnReason.SPAWN_EGG, true, !pos.equals(at) && face == Direction.UP) != null)
            stack.func_190918_g(1);
        return ActionResultType.CONSUME;
    }
}
