// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer; plain, not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c;

    protected EntityRenderer(EntityRendererManager renderManager) { this.field_76990_c = renderManager; }

    public abstract ResourceLocation func_110775_a(T entity);

    // render: draws nothing; binds (and so checks) the entity's texture
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        field_76990_c.field_78724_e.func_110577_a(func_110775_a(entity));
    }
}
