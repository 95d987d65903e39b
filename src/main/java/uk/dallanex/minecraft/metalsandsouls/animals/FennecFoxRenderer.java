/*
 * Draws the fennec fox with one FennecFoxModel and a FennecFoxHeldItemLayer. The texture is chosen
 * from func_70608_bn, and two entity states get an extra pitch turn.
 */
package uk.dallanex.minecraft.metalsandsouls.animals;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FennecFoxRenderer extends MobRenderer<FennecFoxEntity, FennecFoxModel<FennecFoxEntity>> {
   private static final ResourceLocation FOX = new ResourceLocation("metalsandsouls","textures/entity/fennec_fox/fennec_fox.png");
   private static final ResourceLocation SLEEPING_FOX = new ResourceLocation("metalsandsouls", "textures/entity/fennec_fox/fennec_fox_sleep.png");

   public FennecFoxRenderer(EntityRendererManager renderManagerIn) {
      // This one model instance serves every fox the renderer draws, so its fields carry over from
      // one fox to the next.
      super(renderManagerIn, new FennecFoxModel<>(), 0.4F);
      this.func_177094_a(new FennecFoxHeldItemLayer(this));
   }


   protected void func_225621_a_(FennecFoxEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
      super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
      // For func_213480_dY or func_213472_dX, the stack is also turned about field_229179_b_. The
      // angle is the negated func_219799_g of partialTicks, field_70127_C and field_70125_A.
      if (entityLiving.func_213480_dY() || entityLiving.func_213472_dX()) {
         float pitch = -MathHelper.func_219799_g(partialTicks, entityLiving.field_70127_C, entityLiving.field_70125_A);
         matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(pitch));
      }

   }

   /**
    * Returns the location of an entity's texture.
    */
   public ResourceLocation func_110775_a(FennecFoxEntity entity) {
      // Both variant branches choose alike: SLEEPING_FOX when func_70608_bn is true, otherwise
      // FOX.
      if (entity.getVariantType() == FennecFoxEntity.Type.NORMAL) {
         return entity.func_70608_bn() ? SLEEPING_FOX : FOX;
      } else {
         return entity.func_70608_bn() ? SLEEPING_FOX : FOX;
      }
   }
}
