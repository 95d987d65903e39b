/*
 * Draws the infuser's container screen from the mod's furnace texture. On each init the title is
 * centred over the panel and a narrow-window flag is recorded. The background pass draws the
 * panel, then a flame while the container reports both power and cooking, then a progress arrow
 * whose width follows the container's scaled cook progress.
 */
package uk.dallanex.minecraft.metalsandsouls.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.recipebook.AbstractRecipeBookGui;
import net.minecraft.client.gui.recipebook.FurnaceRecipeGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import uk.dallanex.minecraft.metalsandsouls.containers.InfuserContainer;

@OnlyIn(Dist.CLIENT)
public class InfuserScreen extends ContainerScreen<InfuserContainer> {
   /**
    * Refreshed on every init; true when the screen is under 379 pixels wide.
    */
   private boolean widthTooNarrowIn;
   private final ResourceLocation guiTexture;
   private static final ResourceLocation FURNACE_GUI_TEXTURES = new ResourceLocation("metalsandsouls","textures/gui/container/furnace.png");

   /**
    * Supplies a furnace recipe gui and the furnace texture as defaults.
    */
   public InfuserScreen(InfuserContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
      this(screenContainer, new FurnaceRecipeGui(), inv, titleIn, FURNACE_GUI_TEXTURES);
   }

   public InfuserScreen(InfuserContainer screenContainer, AbstractRecipeBookGui recipeGuiIn, PlayerInventory inv, ITextComponent titleIn, ResourceLocation guiTextureIn) {
      super(screenContainer, inv, titleIn);
      this.guiTexture = guiTextureIn;
   }

    /**
     * Runs again on each init, such as after a resize. The title x centres the title: a 176-wide
     * panel with a 40-pixel title gives (176 - 40) / 2 = 68.
     */
    @Override
   public void func_231160_c_() {
      super.func_231160_c_();
      this.widthTooNarrowIn = this.field_230708_k_ < 379;
      this.field_238742_p_ = (this.field_146999_f - this.field_230712_o_.func_238414_a_(this.field_230704_d_)) / 2;
   }

    /**
     * The dimmed backdrop goes first and the hovered-slot tooltip last, so the tooltip sits over
     * the container contents.
     */
    @Override
   public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
      this.func_230446_a_(matrixStack);
      super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
      this.func_230459_a_(matrixStack, mouseX, mouseY);
   }

   /**
    * The whole panel is copied from the texture's top-left corner. The flame and arrow sprites are
    * read from u = 176, to the right of the panel in the same texture.
    */
   protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
       RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.field_230706_i_.func_110434_K().func_110577_a(this.guiTexture);
      int left = (this.field_147003_i);
      int top = this.field_147009_r;
      this.func_238474_b_(matrixStack, left, top, 0, 0, this.field_146999_f, this.field_147000_g);
      if (this.field_147002_h.hasPower() && this.field_147002_h.isCooking()) {
         // burnHeight is fixed at 12, so the flame is always drawn whole: at y = top + 44, from v
         // = 0, 13 rows high.
         int burnHeight = 12;
         this.func_238474_b_(matrixStack, left + 56, top + 36 + 20 - burnHeight, 176, 12 - burnHeight, 14, burnHeight + 1);
      }

      // The arrow is always drawn, with width progress + 1. A progress of 0 shows a 1-pixel sliver
      // and 24 shows 25 pixels.
      int progress = this.field_147002_h.getCookProgressionScaled();
      this.func_238474_b_(matrixStack, left + 79, top + 34, 176, 14, progress + 1, 16);
   }
}
