// Stand-in for Minecraft's net.minecraft.item.BlockItemUseContext; plain, not the real class.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos pos;
    private final boolean replaceClicked;

    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
        BlockPos hit = super.func_195995_a();
        replaceClicked = context.func_195991_k().func_180495_p(hit).func_185904_a().func_76222_j();
        pos = replaceClicked ? hit : hit.func_177972_a(func_196000_l());
    }

    // The position the block goes to: the clicked block when it can be replaced, else its neighbour on the clicked face.
    @Override public BlockPos func_195995_a() { return pos; }

    public boolean func_196011_b() { return func_195991_k().func_180495_p(pos).func_185904_a().func_76222_j(); }
}
