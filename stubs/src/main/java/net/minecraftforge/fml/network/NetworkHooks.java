// Stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks; plain, not the real class.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider) {
        openGui(player, provider, buf -> {});
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
        openGui(player, provider, buf -> buf.func_179255_a(pos));
    }

    // The server menu, then (with a connected client that has a screen factory for the menu type)
    // the client menu made by the menu type's factory from the extra data, and its screen; the
    // server player then listens to its menu.
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
        player.func_71117_bO();
        int windowId = player.field_71139_cq;
        Container menu = provider.createMenu(windowId, player.field_71071_by, player);
        if (menu == null) return;
        ClientPlayerEntity client = player.clientPlayer;
        if (client != null) openOnClient(menu.func_216957_a(), client, windowId, provider.func_145748_c_(), extraDataWriter);
        player.field_71070_bA = menu;
        menu.func_75132_a(player);
    }

    private static <T extends Container> void openOnClient(ContainerType<T> type, ClientPlayerEntity client, int windowId, ITextComponent title, Consumer<PacketBuffer> extraDataWriter) {
        Minecraft mc = Minecraft.func_71410_x();
        ScreenManager.getScreenFactory(type, mc, windowId, title).ifPresent(factory -> {
            PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
            extraDataWriter.accept(extraData);
            T clientMenu = type.create(windowId, client.field_71071_by, extraData);
            client.field_71070_bA = clientMenu;
            mc.func_147108_a(factory.create(clientMenu, client.field_71071_by, title));
        });
    }
}
