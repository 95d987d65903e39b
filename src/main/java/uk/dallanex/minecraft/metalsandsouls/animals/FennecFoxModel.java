/*
 * Builds a fox from boxes in a head group and a body group, then poses it each frame in two
 * passes. func_212843_a_ resets every pose value it touches to standing defaults and then applies
 * at most one of three entity states. func_225597_a_, which the living renderer calls afterwards,
 * adds head look, a sleep bob, sway and leg jitter on top. FennecFoxHeldItemLayer reads the public
 * head field to place the held item.
 */
package uk.dallanex.minecraft.metalsandsouls.animals;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.entity.model.AgeableModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FennecFoxModel<T extends FennecFoxEntity> extends AgeableModel<T> {
   public final ModelRenderer head;
   private final ModelRenderer rightEar;
   private final ModelRenderer leftEar;
   private final ModelRenderer snout;
   private final ModelRenderer body;
   private final ModelRenderer legBackRight;
   private final ModelRenderer legBackLeft;
   private final ModelRenderer legFrontRight;
   private final ModelRenderer legFrontLeft;
   private final ModelRenderer tail;
   /**
    * Grows by 0.67 on each func_225597_a_ call while func_213472_dX is true, and nothing resets
    * it. FennecFoxRenderer builds one model and reuses it, so every fox it draws shares this
    * phase.
    */
   private float stuckLegProgress;

   public FennecFoxModel() {
      super(true, 8.0F, 3.35F);
      this.field_78090_t = 48;
      this.field_78089_u = 36;
      this.head = new ModelRenderer(this, 1, 9);
      this.head.func_228300_a_(-3.0F, -2.0F, -5.0F, 8.0F, 6.0F, 6.0F);
      this.head.func_78793_a(-1.0F, 16.5F, -3.0F);
      this.rightEar = new ModelRenderer(this, 6, 2);
      this.rightEar.func_228300_a_(-4.0F, -7.0F, -4.0F, 3.0F, 5.0F, 1.0F);
      this.leftEar = new ModelRenderer(this, 15, 2);
      this.leftEar.func_228300_a_(3.0F, -7.0F, -4.0F, 3.0F, 5.0F, 1.0F);
      this.snout = new ModelRenderer(this, 6, 22);
      this.snout.func_228300_a_(-1.0F, 2.01F, -8.0F, 4.0F, 2.0F, 3.0F);
      // Ears and snout get no rotation point of their own, so they sit at the head's pivot and
      // follow its turns.
      this.head.func_78792_a(this.rightEar);
      this.head.func_78792_a(this.leftEar);
      this.head.func_78792_a(this.snout);
      this.body = new ModelRenderer(this, 24, 19);
      this.body.func_228300_a_(-3.0F, 3.999F, -3.5F, 6.0F, 11.0F, 6.0F);
      this.body.func_78793_a(0.0F, 16.0F, -6.0F);
      this.legBackRight = new ModelRenderer(this, 13, 28);
      this.legBackRight.func_228301_a_(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.001F);
      this.legBackRight.func_78793_a(-5.0F, 17.5F, 7.0F);
      this.legBackLeft = new ModelRenderer(this, 4, 28);
      this.legBackLeft.func_228301_a_(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.001F);
      this.legBackLeft.func_78793_a(-1.0F, 17.5F, 7.0F);
      this.legFrontRight = new ModelRenderer(this, 13, 28);
      this.legFrontRight.func_228301_a_(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.001F);
      this.legFrontRight.func_78793_a(-5.0F, 17.5F, 0.0F);
      this.legFrontLeft = new ModelRenderer(this, 4, 28);
      this.legFrontLeft.func_228301_a_(2.0F, 0.5F, -1.0F, 2.0F, 6.0F, 2.0F, 0.001F);
      this.legFrontLeft.func_78793_a(-1.0F, 17.5F, 0.0F);
      this.tail = new ModelRenderer(this, 30, 4);
      this.tail.func_228300_a_(2.0F, 0.0F, -1.0F, 4.0F, 9.0F, 5.0F);
      this.tail.func_78793_a(-4.0F, 15.0F, -1.0F);
      this.body.func_78792_a(this.tail);
   }

   /**
    * The reset comes first because ModelRenderer fields keep their last values between frames and
    * between foxes. Without it, for example, the legs' field_78806_j would stay false after
    * func_70608_bn ends.
    */
   public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
      // Math.PI/2 is 90 degrees. The tail's -0.05235988 rad is -3 degrees, measured against the
      // already turned body.
      this.body.field_78795_f = ((float)Math.PI / 2F);
      this.tail.field_78795_f = -0.05235988F;
      this.tail.func_78793_a(-4.0F, 15.0F, -1.0F);
      // Adding PI flips the cosine's sign, so one diagonal pair of legs swings opposite the other.
      // With limbSwing 0 and limbSwingAmount 1, back-right and front-left get 1.4 rad and the
      // other two get -1.4.
      this.legBackRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
      this.legBackLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
      this.legFrontRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
      this.legFrontLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
      this.head.func_78793_a(-1.0F, 16.5F, -3.0F);
      this.head.field_78796_g = 0.0F;
      this.head.field_78808_h = entityIn.func_213475_v(partialTick);
      this.legBackRight.field_78806_j = true;
      this.legBackLeft.field_78806_j = true;
      this.legFrontRight.field_78806_j = true;
      this.legFrontLeft.field_78806_j = true;
      this.body.func_78793_a(0.0F, 16.0F, -6.0F);
      this.body.field_78808_h = 0.0F;
      this.legBackRight.func_78793_a(-5.0F, 17.5F, 7.0F);
      this.legBackLeft.func_78793_a(-1.0F, 17.5F, 7.0F);
      // Only the first true branch applies, in the order func_213453_ef, func_70608_bn,
      // func_213455_dW. If none is true, the defaults stand.
      if (entityIn.func_213453_ef()) {
         // 1.6755161 rad is 96 degrees. crouchAmount lowers the body and the head by the same
         // amount, so they stay joined.
         this.body.field_78795_f = 1.6755161F;
         float crouchAmount = entityIn.func_213503_w(partialTick);
         this.body.func_78793_a(0.0F, 16.0F + crouchAmount, -6.0F);
         this.head.func_78793_a(-1.0F, 16.5F + crouchAmount, -3.0F);
         this.head.field_78796_g = 0.0F;
      } else if (entityIn.func_70608_bn()) {
         this.body.field_78808_h = (-(float)Math.PI / 2F);
         this.body.func_78793_a(0.0F, 21.0F, -6.0F);
         // -2.6179938 rad is -150 degrees. When field_217114_e is set, the tail uses -125 degrees
         // and the body moves 4 units along z.
         this.tail.field_78795_f = -2.6179938F;
         if (this.field_217114_e) {
            this.tail.field_78795_f = -2.1816616F;
            this.body.func_78793_a(0.0F, 21.0F, -2.0F);
         }

         this.head.func_78793_a(1.0F, 19.49F, -3.0F);
         this.head.field_78795_f = 0.0F;
         this.head.field_78796_g = -2.0943952F;
         this.head.field_78808_h = 0.0F;
         this.legBackRight.field_78806_j = false;
         this.legBackLeft.field_78806_j = false;
         this.legFrontRight.field_78806_j = false;
         this.legFrontLeft.field_78806_j = false;
      } else if (entityIn.func_213455_dW()) {
         this.body.field_78795_f = ((float)Math.PI / 6F);
         this.body.func_78793_a(0.0F, 9.0F, -3.0F);
         this.tail.field_78795_f = ((float)Math.PI / 4F);
         this.tail.func_78793_a(-4.0F, 15.0F, -2.0F);
         this.head.func_78793_a(-1.0F, 10.0F, -0.25F);
         this.head.field_78795_f = 0.0F;
         this.head.field_78796_g = 0.0F;
         if (this.field_217114_e) {
            this.head.func_78793_a(-1.0F, 13.0F, -3.75F);
         }

         // These fixed angles replace the walking swing. The back legs fold to -75 degrees
         // (-1.3089969 rad) and the front legs to -15 degrees.
         this.legBackRight.field_78795_f = -1.3089969F;
         this.legBackRight.func_78793_a(-5.0F, 21.5F, 6.75F);
         this.legBackLeft.field_78795_f = -1.3089969F;
         this.legBackLeft.func_78793_a(-1.0F, 21.5F, 6.75F);
         this.legFrontRight.field_78795_f = -0.2617994F;
         this.legFrontLeft.field_78795_f = -0.2617994F;
      }

   }

   /**
    * The head and body lists are kept apart so AgeableModel can handle them separately. Ears,
    * snout and tail are drawn through their parents.
    */
   protected Iterable<ModelRenderer> func_225602_a_() {
      return ImmutableList.of(this.head);
   }

   protected Iterable<ModelRenderer> func_225600_b_() {
      return ImmutableList.of(this.body, this.legBackRight, this.legBackLeft, this.legFrontRight, this.legFrontLeft);
   }

   /**
    * Each if is independent, so more than one can apply. They override what func_212843_a_ set.
    */
   public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
      if (!entityIn.func_70608_bn() && !entityIn.func_213472_dX() && !entityIn.func_213453_ef()) {
         // Converts degrees to radians; a headPitch of 30 gives about 0.524. This is skipped in
         // the three states that fix the head elsewhere.
         this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
         this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
      }

      if (entityIn.func_70608_bn()) {
         this.head.field_78795_f = 0.0F;
         this.head.field_78796_g = -2.0943952F;
         // Stays within about ±0.045 rad (1/22) and replaces the func_213475_v roll.
         this.head.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.027F) / 22.0F;
      }

      if (entityIn.func_213453_ef()) {
         float sway = MathHelper.func_76134_b(ageInTicks) * 0.01F;
         this.body.field_78796_g = sway;
         this.legBackRight.field_78808_h = sway;
         this.legBackLeft.field_78808_h = sway;
         this.legFrontRight.field_78808_h = sway / 2.0F;
         this.legFrontLeft.field_78808_h = sway / 2.0F;
      }

      if (entityIn.func_213472_dX()) {
         this.stuckLegProgress += 0.67F;
         // Uses the same diagonal pairing as the walk cycle, but with a fixed 0.1 rad amplitude,
         // driven by stuckLegProgress rather than limbSwing.
         this.legBackRight.field_78795_f = MathHelper.func_76134_b(this.stuckLegProgress * 0.4662F) * 0.1F;
         this.legBackLeft.field_78795_f = MathHelper.func_76134_b(this.stuckLegProgress * 0.4662F + (float)Math.PI) * 0.1F;
         this.legFrontRight.field_78795_f = MathHelper.func_76134_b(this.stuckLegProgress * 0.4662F + (float)Math.PI) * 0.1F;
         this.legFrontLeft.field_78795_f = MathHelper.func_76134_b(this.stuckLegProgress * 0.4662F) * 0.1F;
      }

   }
}
