// Stand-in for Minecraft's net.minecraft.tileentity.TileEntity; plain, not the real class.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
    private final TileEntityType<?> type;
    @Nullable protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public TileEntity(TileEntityType<?> type) {
        super(TileEntity.class);
        this.type = type;
        gatherCapabilities();
    }

    // A tile entity of the saved "id" type, loaded from the tag; null when the type is unknown.
    @Nullable public static TileEntity func_235657_b_(BlockState state, CompoundNBT nbt) {
        TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        TileEntity te = type == null ? null : type.func_200968_a();
        // An exception from the type's factory or from loading escapes here, where Minecraft logs
        // it and returns null.
        if (te != null) te.func_230337_a_(state, nbt);
        return te;
    }

    @Nullable public World func_145831_w() { return field_145850_b; }
    public BlockPos func_174877_v() { return field_174879_c; }

    public void func_226984_a_(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos.func_185334_h();
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
        // The "ForgeData" compound is neither read here nor written on save, unlike Forge, which
        // keeps it as the tile entity's persistent data.
        if (nbt.func_150297_b("ForgeCaps", 10)) deserializeCaps(nbt.func_74775_l("ForgeCaps"));
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        ResourceLocation id = type.getRegistryName();
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        CompoundNBT caps = serializeCaps();
        if (!caps.func_150296_c().isEmpty()) nbt.func_218657_a("ForgeCaps", caps);
        return nbt;
    }

    // nothing is saved here, so there is nothing to mark
    public void func_70296_d() { }

    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; invalidateCaps(); }
    public void func_145829_t() { field_145846_f = false; }

    // Forge addition: called once the world holds the tile entity.
    public void onLoad() { }
}
