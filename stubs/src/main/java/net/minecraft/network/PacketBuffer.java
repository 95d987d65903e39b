// Stand-in for Minecraft's net.minecraft.network.PacketBuffer; plain, not the real class.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

// a ByteBuf view over the wrapped buffer (same bytes, own read/write indices) plus the game's value codecs
@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
    /**
     * Reads and writes move this view's own indices; the game's PacketBuffer delegates to the
     * wrapped buffer, so that buffer's indices move too.
     */
    public PacketBuffer(ByteBuf wrapped) { super(wrapped); }

    public PacketBuffer func_150787_b(int value) {
        while ((value & ~0x7F) != 0) { writeByte(value & 0x7F | 0x80); value >>>= 7; }
        writeByte(value);
        return this;
    }
    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift > 28) throw new RuntimeException("VarInt too big");
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public PacketBuffer func_179255_a(BlockPos pos) { writeLong(pos.func_218275_a()); return this; }
    public BlockPos func_179259_c() { return BlockPos.func_218283_e(readLong()); }

    /**
     * No length limit here; the game refuses to write strings over 32767 bytes.
     */
    public PacketBuffer func_180714_a(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        func_150787_b(bytes.length);
        writeBytes(bytes);
        return this;
    }
    public String func_150789_c(int maxLength) {
        int n = func_150792_a();
        if (n > maxLength * 4 || n < 0 || n > readableBytes()) throw new RuntimeException("String of " + n + " bytes is too long or truncated");
        String s = toString(readerIndex(), n, StandardCharsets.UTF_8);
        readerIndex(readerIndex() + n);
        if (s.length() > maxLength) throw new RuntimeException("String longer than " + maxLength);
        return s;
    }

    public PacketBuffer func_192572_a(ResourceLocation id) { return func_180714_a(id.toString()); }
    public ResourceLocation func_192575_l() { return new ResourceLocation(func_150789_c(32767)); }

    // a 0 byte for null, else the tag's binary form
    public PacketBuffer func_150786_a(CompoundNBT tag) {
        if (tag == null) { writeByte(0); return this; }
        writeByte(10);
        try { CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(this)); } catch (IOException e) { throw new RuntimeException(e); }
        return this;
    }
    public CompoundNBT func_150793_b() {
        if (readByte() == 0) return null;
        try { return CompressedStreamTools.func_74794_a(new ByteBufInputStream(this)); } catch (IOException e) { throw new RuntimeException(e); }
    }

    // present flag, item id, count, tag
    public PacketBuffer func_150788_a(ItemStack stack) {
        writeBoolean(!stack.func_190926_b());
        if (!stack.func_190926_b()) {
            // The item goes by registry name and the count as a VarInt; the game sends the numeric
            // item id and a single count byte.
            func_192572_a(stack.func_77973_b().getRegistryName());
            func_150787_b(stack.func_190916_E());
            func_150786_a(stack.func_77978_p());
        }
        return this;
    }
    public ItemStack func_150791_c() {
        if (!readBoolean()) return ItemStack.field_190927_a;
        Item item = ForgeRegistries.ITEMS.getValue(func_192575_l());
        ItemStack stack = new ItemStack(item, func_150792_a());
        stack.func_77982_d(func_150793_b());
        return stack;
    }
}
