/*
 * Client-only renderer for TestEntity that gives every instance the same texture under the mod's
 * namespace and adds no drawing beyond EntityRenderer's own.
 */
package uk.dallanex.minecraft.metalsandsouls.entities;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TestEntityRenderer extends EntityRenderer<TestEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("metalsandsouls", "textures/entity/test_entity.png");

    public TestEntityRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(TestEntity entity) {
        // Returns the same location for every entity; the argument is not read.
        return TEXTURE;
    }
}
