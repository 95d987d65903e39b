// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager; plain, not the real class.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    public final TextureManager field_78724_e;
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public EntityRendererManager(TextureManager textureManager) { this.field_78724_e = textureManager; }

    public <T extends Entity> void func_229087_a_(EntityType<T> type, EntityRenderer<? super T> renderer) { renderers.put(type, renderer); }

    // getRenderer: the renderer registered for the entity's type, or null
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.func_200600_R());
    }
}
