// Stand-in for Minecraft's net.minecraft.client.Minecraft; plain, not the real class.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.FirstPersonRenderer;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.world.ClientWorld;

// The client singleton, made by the first func_71410_x() (the launcher's, in client mode).
public class Minecraft {
    private static Minecraft instance;
    public ClientWorld field_71441_e;
    public ClientPlayerEntity field_71439_g;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final EntityRendererManager renderManager = new EntityRendererManager(textureManager);
    private final FirstPersonRenderer firstPersonRenderer = new FirstPersonRenderer();
    private final ItemColors itemColors = new ItemColors();

    private Minecraft() {}

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public TextureManager func_110434_K() { return textureManager; }
    public EntityRendererManager func_175598_ae() { return renderManager; }
    public FirstPersonRenderer func_175597_ag() { return firstPersonRenderer; }
    public ItemColors getItemColors() { return itemColors; }

    // displayGuiScreen: the scaled window is 427x240 (854x480 at GUI scale 2)
    public void func_147108_a(Screen screen) {
        // The old screen is replaced without its close call, and a null screen stays null, whereas
        // Minecraft closes the old one and falls back to the title or death screen.
        field_71462_r = screen;
        if (screen != null) screen.func_231158_b_(this, 427, 240);
    }
}
