// Stand-in for Minecraft's net.minecraft.client.gui.ScreenManager; plain, not the real class.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    // (U is bound by Screen only: javac 17 cannot infer an intersection bound for the mod's implicit lambdas)
    public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) {
        if (FACTORIES.putIfAbsent(type, factory) != null) throw new IllegalStateException("Duplicate registration for " + type);
    }

    // Opens the screen registered for the container's type on the client, if any (used by NetworkHooks.openGui).
    @SuppressWarnings("unchecked")
    public static <M extends Container> void openScreen(ContainerType<?> type, M container, ITextComponent title) {
        IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(type);
        if (factory == null) return;
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(factory.create(container, mc.field_71439_g.field_71071_by, title));
    }

    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}
