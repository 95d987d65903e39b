/*
 * Draws the smelter's container screen from the mod's furnace texture. On each init the title is
 * centred. The background pass draws the panel, then a flame while the container reports power and
 * cooking, then a progress arrow sized from the container's scaled cook progress.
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

import uk.dallanex.minecraft.metalsandsouls.containers.SmelterContainer;

@OnlyIn(Dist.CLIENT)
public class SmelterScreen extends ContainerScreen<SmelterContainer> {
   private final ResourceLocation guiTexture;
   private static final ResourceLocation FURNACE_GUI_TEXTURES = new ResourceLocation("metalsandsouls","textures/gui/container/furnace.png");

   public SmelterScreen(SmelterContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
      this(screenContainer, inv, titleIn, FURNACE_GUI_TEXTURES);
   }

   public SmelterScreen(SmelterContainer screenContainer, PlayerInventory inv, ITextComponent titleIn, ResourceLocation guiTextureIn) {
      super(screenContainer, inv, titleIn);
      this.guiTexture = guiTextureIn;
   }

    /**
     * Recomputed on each init, so the title stays centred: panel width minus title width, halved.
     */
    @Override
   public void func_231160_c_() {
      super.func_231160_c_();
      this.field_238742_p_ = (this.field_146999_f - this.field_230712_o_.func_238414_a_(this.field_230704_d_)) / 2;
   }

    /**
     * The backdrop is drawn before the contents and the slot tooltip after, so the tooltip stays
     * on top.
     */
    @Override
   public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
      this.func_230446_a_(matrixStack);
      super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
      this.func_230459_a_(matrixStack, mouseX, mouseY);
   }

   /**
    * Every sprite comes from the one bound texture. The panel is read from its top-left corner,
    * and the overlays from u = 176.
    */
   protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
       RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_230706_i_.func_110434_K().func_110577_a(this.guiTexture);
      int left = (this.field_147003_i);
      int top = this.field_147009_r;
      this.func_238474_b_(matrixStack, left, top, 0, 0, this.field_146999_f, this.field_147000_g);
      if (this.field_147002_h.hasPower() && this.field_147002_h.isCooking()) {
         // With burnHeight fixed at 12, the source v is 0 and 13 rows are drawn, so the flame is
         // either absent or full.
         int burnHeight = 12;
         this.func_238474_b_(matrixStack, left + 56, top + 36 + 20 - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 1);
      }

      // The width is progress + 1, so a single column shows even at zero progress, and 30 gives 31
      // pixels.
      int progress = this.field_147002_h.getCookProgressionScaled();
      this.func_238474_b_(matrixStack, left + 79, top + 34, 176, 14, progress + 1, 16);
   }
}
