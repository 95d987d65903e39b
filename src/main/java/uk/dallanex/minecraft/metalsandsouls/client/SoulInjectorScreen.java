/*
 * Draws the soul injector's screen with the same furnace-style panel, flame and progress arrow as
 * the extractor. Its soul fluid tank sits on the left of the panel instead. The tank's height
 * comes from the container's scaled fluid amount, tinted with the soul fluid's colour. Hovering
 * the tank shows the raw amount in a tooltip that uses the extractor's translation key.
 */
package uk.dallanex.minecraft.metalsandsouls.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.containers.SoulInjectorConatiner;

public class SoulInjectorScreen extends ContainerScreen<SoulInjectorConatiner> {
    private final ResourceLocation guiTexture;
    private static final ResourceLocation GUI_TEXTURES = new ResourceLocation("metalsandsouls","textures/gui/container/soul_injector.png");
 
    public SoulInjectorScreen(SoulInjectorConatiner screenContainer, PlayerInventory inv, ITextComponent titleIn) {
       this(screenContainer, inv, titleIn, GUI_TEXTURES);
    }
 
    public SoulInjectorScreen(SoulInjectorConatiner screenContainer, PlayerInventory inv, ITextComponent titleIn, ResourceLocation guiTextureIn) {
       super(screenContainer, inv, titleIn);
       this.guiTexture = guiTextureIn;
    }
 
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
       this.func_230446_a_(matrixStack);
       super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
       // The hover region is x 32 to 48 and y 22 to 62 from the panel's corner, inclusive. It
       // lines up with the 16-wide tank drawn at left + 32, whose bottom is at top + 63.
       if (mouseX >= this.field_147003_i + 32 && mouseX <= this.field_147003_i + 48 && mouseY >= this.field_147009_r + 22 && mouseY <= this.field_147009_r + 62) {
         this.func_238652_a_(matrixStack, new TranslationTextComponent("container.soul_extractor.soul_level", new Object[]{this.field_147002_h.getFluidAmount()}), mouseX, mouseY);
      }
 
       // Drawn after the fluid tooltip, so a slot tooltip appears above it.
       this.func_230459_a_(matrixStack, mouseX, mouseY);
    }
 
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
       RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
       this.field_230706_i_.func_110434_K().func_110577_a(this.guiTexture);
       int left = (this.field_147003_i);
       int top = this.field_147009_r;
       this.func_238474_b_(matrixStack, left, top, 0, 0, this.field_146999_f, this.field_147000_g);
       // burnHeight never changes, so the flame sprite is drawn at full height whenever it
       // appears.
       if (this.field_147002_h.hasPower() && this.field_147002_h.isCooking()) {
          int burnHeight = 12;
          this.func_238474_b_(matrixStack, left + 56, top + 36 + 20 - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 1);
       }
 
       // A progress of 12 gives a 13-pixel arrow; the added 1 keeps a sliver visible at 0.
       int progress = this.field_147002_h.getCookProgressionScaled();
       this.func_238474_b_(matrixStack, left + 79, top + 34, 176, 14, progress + 1, 16);
      // This bind has to come after the arrow, since the tank blit below samples the fluid
      // texture, not the panel.
      this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("metalsandsouls", "textures/block/soul_still.png"));
       
       final int fluid = this.field_147002_h.getFluidAmountScaled();
       final int colour = MetalsMod.SOUL_FLUID.get().getAttributes().getColor();
       // Splits the fluid's ARGB colour into bytes. The blue byte is the lowest, and alpha is the
       // top byte.
       final int b = (colour) & 0xFF; 
       final int g = (colour >> 0x8) & 0xFF;
       final int r = (colour >> 0x10) & 0xFF;
       final int a = (colour >> 0x18) & 0xFF;
       RenderSystem.color4f(r / 255F, g / 255F, b / 255F, a / 255F);
       // The bottom edge stays fixed while the top moves up as the amount grows. Fluid 16, for
       // example, draws from y = top + 47 with v = 0 and height 16.
       this.func_238463_a_(matrixStack, left + 32, top + 63 - fluid, 0, 16 - fluid, 16, fluid, 16, 512);
       // White is restored so the tint does not carry into later drawing.
       RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
