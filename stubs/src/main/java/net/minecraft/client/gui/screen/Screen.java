// Stand-in for Minecraft's net.minecraft.client.gui.screen.Screen; plain, not the real class.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IRenderable;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui implements IRenderable {
    protected final ITextComponent field_230704_d_;
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;
    // the tooltip drawn by the last render call (null if none), so a test can read it
    public ITextComponent lastTooltip;

    protected Screen(ITextComponent title) { this.field_230704_d_ = title; }

    // init(Minecraft, width, height): lays the screen out
    public void func_231158_b_(Minecraft minecraft, int width, int height) {
        this.field_230706_i_ = minecraft;
        this.field_230712_o_ = minecraft.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        func_231160_c_();
    }

    protected void func_231160_c_() {}

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) { lastTooltip = null; }

    public void func_230446_a_(MatrixStack matrixStack) {}

    public void func_238652_a_(MatrixStack matrixStack, ITextComponent text, int x, int y) { lastTooltip = text; }
}
