// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.EntityModel; plain, not the real class.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    /**
     * Starts false here; Minecraft's EntityModel initialises it true.
     */
    public boolean field_217114_e;

    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}

    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
