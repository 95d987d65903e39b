// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.AgeableModel; plain, not the real class.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

// A model whose head is drawn apart from the body so a child can have a larger head (nothing is drawn here).
public abstract class AgeableModel<E extends Entity> extends EntityModel<E> {
    protected AgeableModel(boolean scaleChildHead, float childHeadOffsetY, float childHeadOffsetZ) {}

    protected abstract Iterable<ModelRenderer> func_225602_a_();
    protected abstract Iterable<ModelRenderer> func_225600_b_();
}
