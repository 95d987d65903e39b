package uk.dallanex.minecraft.metalsandsouls.animals;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws whatever sits in the fox's MAINHAND slot at the model's head, so the item follows the
 * head's position and turn.
 */
@OnlyIn(Dist.CLIENT)
public class FennecFoxHeldItemLayer extends LayerRenderer<FennecFoxEntity, FennecFoxModel<FennecFoxEntity>> {
   public FennecFoxHeldItemLayer(IEntityRenderer<FennecFoxEntity, FennecFoxModel<FennecFoxEntity>> renderer) {
      super(renderer);
   }

   public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, FennecFoxEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
      boolean sleeping = entitylivingbaseIn.func_70608_bn();
      boolean child = entitylivingbaseIn.func_70631_g_();
      // This call is paired with the matrixStackIn call at the end of the method. Every transform
      // below must stay between the two, or it would carry over into whatever is drawn after this
      // layer.
      matrixStackIn.func_227860_a_();
      if (child) {
         matrixStackIn.func_227862_a_(0.75F, 0.75F, 0.75F);
         matrixStackIn.func_227861_a_(0.0D, 0.5F, 0.209375F);
      }

      // Head pivot values are in model pixels, and dividing by 16 gives block units. With the
      // default pivot (-1, 16.5, -3) this moves by (-0.0625, 1.03125, -0.1875).
      matrixStackIn.func_227861_a_(this.func_215332_c().head.field_78800_c / 16.0F, this.func_215332_c().head.field_78797_d / 16.0F, this.func_215332_c().head.field_78798_e / 16.0F);
      // headRoll is the same value the model sets on head.field_78808_h, so the item tilts with
      // the head.
      float headRoll = entitylivingbaseIn.func_213475_v(partialTicks);
      // These rotations are applied in a fixed order: the headRoll axis, then yaw, then pitch.
      // Reordering them puts the item somewhere else.
      matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(headRoll));
      matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(netHeadYaw));
      matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(headPitch));
      // There are four offset cases, one for each pairing of child and sleeping.
      // Each tunes the item to where the mouth sits in that pose.
      if (child) {
         if (sleeping) {
            matrixStackIn.func_227861_a_(0.4F, 0.26F, 0.15F);
         } else {
            matrixStackIn.func_227861_a_(0.06F, 0.26F, -0.5D);
         }
      } else if (sleeping) {
         matrixStackIn.func_227861_a_(0.46F, 0.26F, 0.22F);
      } else {
         matrixStackIn.func_227861_a_(0.06F, 0.27F, -0.5D);
      }

      matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(90.0F));
      // When sleeping, a second quarter turn is added on top of the fixed 90-degree turn.
      if (sleeping) {
         matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
      }

      ItemStack itemstack = entitylivingbaseIn.func_184582_a(EquipmentSlotType.MAINHAND);
      Minecraft.func_71410_x().func_175597_ag().func_228397_a_(entitylivingbaseIn, itemstack, ItemCameraTransforms.TransformType.GROUND, false, matrixStackIn, bufferIn, packedLightIn);
      matrixStackIn.func_227865_b_();
   }
}
