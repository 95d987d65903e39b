// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingRenderer; plain, not the real class.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
    protected M field_77045_g;
    protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

    public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
    }

    protected final boolean func_177094_a(LayerRenderer<T, M> layer) { return field_177097_h.add(layer); }

    @Override
    public M func_217764_d() { return field_77045_g; }

    // applyRotations: turns the body to face the entity's yaw
    protected void func_225621_a_(T entity, MatrixStack matrixStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // Minecraft also applies the dying, sleeping and upside-down poses here; this stub applies
        // only the yaw turn.
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
    }

    // render: checks the texture, poses the model (no limb swing, head straight) and runs the layers
    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
        float age = entity.field_70173_aa + partialTicks, pitch = entity.field_70125_A;
        // Only the child flag is set; Minecraft also sets swing progress and sitting state on the
        // model.
        field_77045_g.field_217114_e = entity.func_70631_g_();
        matrixStack.func_227860_a_();
        func_225621_a_(entity, matrixStack, age, entityYaw, partialTicks);
        field_77045_g.func_212843_a_(entity, 0.0F, 0.0F, partialTicks);
        field_77045_g.func_225597_a_(entity, 0.0F, 0.0F, age, 0.0F, pitch);
        for (LayerRenderer<T, M> layer : field_177097_h) layer.func_225628_a_(matrixStack, buffer, packedLight, entity, 0.0F, 0.0F, partialTicks, age, 0.0F, pitch);
        matrixStack.func_227865_b_();
    }
}
