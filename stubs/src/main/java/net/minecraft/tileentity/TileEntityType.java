// Stand-in for Minecraft's net.minecraft.tileentity.TileEntityType; plain, not the real class.
package net.minecraft.tileentity;

import com.mojang.datafixers.types.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

// the valid blocks are not kept: nothing here asks which blocks a type belongs to
public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    private final Supplier<? extends T> factory;

    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, @Nullable Type<?> dataFixerType) { this.factory = factory; }

    @Nullable public T func_200968_a() { return factory.get(); }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;

        private Builder(Supplier<? extends T> factory) { this.factory = factory; }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... blocks) { return new Builder<>(factory); }

        public TileEntityType<T> func_206865_a(@Nullable Type<?> dataFixerType) { return new TileEntityType<>(factory, Set.of(), dataFixerType); }
    }
}
