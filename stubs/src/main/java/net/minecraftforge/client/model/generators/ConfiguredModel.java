// Stand-in for Forge's net.minecraftforge.client.model.generators.ConfiguredModel; plain, not the real class.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

// A model as one block state variant uses it: rotated about x and y in steps of 90, maybe uv-locked.
public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationX, rotationY;
    public final boolean uvLock;

    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
        for (int r : new int[]{rotationX, rotationY})
            if (r < 0 || r > 270 || r % 90 != 0) throw new IllegalArgumentException("Invalid rotation " + r + ": only 0, 90, 180 and 270 are allowed");
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
    }

    public ConfiguredModel(ModelFile model) { this(model, 0, 0, false); }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) json.addProperty("x", rotationX);
        if (rotationY != 0) json.addProperty("y", rotationY);
        if (uvLock) json.addProperty("uvlock", true);
        return json;
    }
}
