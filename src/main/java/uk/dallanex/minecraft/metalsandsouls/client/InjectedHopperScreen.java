/*
 * Client screen for the injected hopper menu, drawn at a height that fits the container's slot
 * rows. Each frame the render method calls func_230446_a_ first, then ContainerScreen's own
 * rendering, which uses the func_230450_a_ override here to draw the texture. It calls
 * func_230459_a_ last, so that output is drawn over everything the superclass draws.
 */
package uk.dallanex.minecraft.metalsandsouls.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import uk.dallanex.minecraft.metalsandsouls.containers.InjectedHopperContainer;

/**
 * Client-only screen for InjectedHopperContainer, drawn with vanilla's hopper texture, whose slot
 * layout the container shares.
 */
@OnlyIn(Dist.CLIENT)
public class InjectedHopperScreen extends ContainerScreen<InjectedHopperContainer> {
   private static final ResourceLocation HOPPER_GUI_TEXTURE = new ResourceLocation("textures/gui/container/hopper.png");

   public InjectedHopperScreen(InjectedHopperContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
      super(screenContainer, inv, titleIn);
      // A height of 133 holds the container's slot rows: hopper slots at y 20, inventory rows at
      // 51, 69 and 87, and the hotbar at 109, whose 18-pixel slots end at 127.
      this.field_147000_g = 133;
      // Set relative to the height (133 − 94 = 39), so the value moves with field_147000_g if the
      // height changes.
      this.field_238745_s_ = this.field_147000_g - 94;
   }

    @Override
   public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
      this.func_230446_a_(matrixStack);
      super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
      this.func_230459_a_(matrixStack, mouseX, mouseY);
   }

   protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
      // Resets the tint to opaque white so the texture is drawn in its own colours, not in a
      // colour left over from earlier drawing.
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_230706_i_.func_110434_K().func_110577_a(HOPPER_GUI_TEXTURE);
      // The texture is copied from its origin (0, 0), so the panel must sit at the top-left of
      // hopper.png. The width is whatever ContainerScreen set, because this constructor changes
      // only the height.
      this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
   }
}
