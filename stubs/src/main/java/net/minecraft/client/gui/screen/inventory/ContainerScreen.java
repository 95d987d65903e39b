// Stand-in for Minecraft's net.minecraft.client.gui.screen.inventory.ContainerScreen; plain, not the real class.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected final T field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;
    protected int field_238742_p_ = 8;
    protected int field_238745_s_;
    protected Slot field_147006_u;

    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
        super(title);
        this.field_147002_h = container;
        this.field_238745_s_ = field_147000_g - 94;
    }

    @Override
    public T func_212873_a_() { return field_147002_h; }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        field_147003_i = (field_230708_k_ - field_146999_f) / 2;
        field_147009_r = (field_230709_l_ - field_147000_g) / 2;
    }

    // draws the background layer, then finds the slot under the mouse
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
        field_147006_u = null;
        // Disabled slots can be hovered here, while Minecraft skips them.
        for (Slot slot : field_147002_h.field_75151_b) {
            int x = mouseX - field_147003_i - slot.field_75223_e, y = mouseY - field_147009_r - slot.field_75221_f;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) field_147006_u = slot;
        }
    }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    /**
     * Only the display name is shown, even with an item held on the cursor, where Minecraft shows
     * no tooltip.
     */
    protected void func_230459_a_(MatrixStack matrixStack, int mouseX, int mouseY) {
        if (field_147006_u != null && field_147006_u.func_75216_d())
            func_238652_a_(matrixStack, field_147006_u.func_75211_c().func_200301_q(), mouseX, mouseY);
    }
}
