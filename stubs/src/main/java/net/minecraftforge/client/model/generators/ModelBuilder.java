// Stand-in for Forge's net.minecraftforge.client.model.generators.ModelBuilder; plain, not the real class.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

// A model being generated: parent, textures (each must exist) and cuboid elements.
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    protected ModelFile parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();
    protected final List<ElementBuilder> elements = new ArrayList<>();
    protected final ExistingFileHelper existingFileHelper;

    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) {
        super(outputLocation);
        this.existingFileHelper = existingFileHelper;
    }

    @SuppressWarnings("unchecked")
    private T self() { return (T) this; }

    @Override
    protected boolean exists() { return true; }

    public T parent(ModelFile parent) {
        parent.assertExistence();
        this.parent = parent;
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.exists(texture, ResourcePackType.CLIENT_RESOURCES, ".png", "textures"))
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.put(key, texture.toString());
        return self();
    }

    public ElementBuilder element() {
        ElementBuilder element = new ElementBuilder();
        elements.add(element);
        return element;
    }

    private static JsonArray array(float... values) {
        JsonArray array = new JsonArray();
        for (float v : values) array.add(v);
        return array;
    }

    /**
     * Only parent, textures and elements are written; Forge's builder also writes ambient
     * occlusion, display transforms, GUI light and custom loaders when set, and gives elements
     * rotation and shade.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        if (!elements.isEmpty()) {
            JsonArray array = new JsonArray();
            elements.forEach(e -> array.add(e.toJson()));
            json.add("elements", array);
        }
        return json;
    }

    public class ElementBuilder {
        private float[] from = {0, 0, 0}, to = {16, 16, 16};
        private final Map<Direction, FaceBuilder> faces = new EnumMap<>(Direction.class);

        private float[] check(float x, float y, float z) {
            for (float v : new float[]{x, y, z}) if (v < -16 || v > 32) throw new IllegalArgumentException("Position " + v + " out of range -16..32");
            return new float[]{x, y, z};
        }

        public ElementBuilder from(float x, float y, float z) { from = check(x, y, z); return this; }

        public ElementBuilder to(float x, float y, float z) { to = check(x, y, z); return this; }

        public FaceBuilder face(Direction dir) { return faces.computeIfAbsent(dir, d -> new FaceBuilder(this)); }

        public ElementBuilder allFaces(BiConsumer<Direction, FaceBuilder> action) {
            for (Direction dir : Direction.values()) action.accept(dir, face(dir));
            return this;
        }

        public T end() { return self(); }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("from", array(from));
            json.add("to", array(to));
            JsonObject f = new JsonObject();
            faces.forEach((dir, face) -> f.add(dir.name().toLowerCase(Locale.ROOT), face.toJson()));
            json.add("faces", f);
            return json;
        }
    }

    public class FaceBuilder {
        private final ElementBuilder parent;
        private String texture;
        private float[] uvs;

        FaceBuilder(ElementBuilder parent) { this.parent = parent; }

        public FaceBuilder texture(String texture) { this.texture = texture; return this; }

        public FaceBuilder uvs(float u1, float v1, float u2, float v2) { uvs = new float[]{u1, v1, u2, v2}; return this; }

        public ElementBuilder end() { return parent; }

        /**
         * A face here has only a texture and optional uv, whereas Forge also writes a face's
         * cullface, rotation and tint index when set.
         */
        JsonObject toJson() {
            if (texture == null) throw new IllegalStateException("A model face must have a texture");
            JsonObject json = new JsonObject();
            if (uvs != null) json.add("uv", array(uvs));
            json.addProperty("texture", texture);
            return json;
        }
    }
}
