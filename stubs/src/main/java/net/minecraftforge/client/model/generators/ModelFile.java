// Stand-in for Forge's net.minecraftforge.client.model.generators.ModelFile; plain, not the real class.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

// A model named by location: one being generated, or one that must already exist.
public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) { this.location = location; }

    protected abstract boolean exists();

    public void assertExistence() {
        if (!exists()) throw new IllegalStateException("Model at " + location + " does not exist");
    }

    public ResourceLocation getLocation() {
        assertExistence();
        return location;
    }

    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper existingHelper;

        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            this.existingHelper = existingHelper;
        }

        /**
         * Forge also counts any path containing a dot as existing, while this stub always looks
         * for the .json model file.
         */
        @Override
        protected boolean exists() { return existingHelper.exists(location, ResourcePackType.CLIENT_RESOURCES, ".json", "models"); }
    }
}
