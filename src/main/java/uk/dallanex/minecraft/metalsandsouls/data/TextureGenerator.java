/*
 * Subclasses implement generateTextures, and inside it chain load, any number of screen calls, and
 * build for each texture. func_200398_a keeps the data generator's DirectoryCache in a field only
 * while that call runs, so build must run inside generateTextures. IO failures inside the chain
 * travel as UncheckedIOException and are turned back into IOException at that boundary.
 */
package uk.dallanex.minecraft.metalsandsouls.data;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DirectoryCache;
import net.minecraft.data.IDataProvider;
import net.minecraft.resources.ResourcePackType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Makes textures from template PNGs on the class path: load a template, recolour it, write it
 * under the output as assets/<ns>/textures/<path>.png.
 */
public abstract class TextureGenerator implements IDataProvider {
    private final DataGenerator generator;
    private final String modId;
    private final ExistingFileHelper existingFileHelper;
    /**
     * Set only while func_200398_a runs and null at any other time, so build has a cache to record
     * into only during generateTextures.
     */
    private DirectoryCache cache;

    public TextureGenerator(DataGenerator generator, String modId, ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    public abstract void generateTextures();

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        this.cache = cache;
        try {
            generateTextures();
        } catch (UncheckedIOException e) {
            // Unwraps the IOException that load or build wrapped. The builder methods cannot throw
            // checked exceptions, but this override can.
            throw e.getCause();
        } finally {
            // Cleared even when generation fails, so a later run never records into an earlier
            // run's cache.
            this.cache = null;
        }
    }

    @Override
    public String func_200397_b() {
        return "Textures: " + modId;
    }

    public Builder load(ResourceLocation out, ResourceLocation template) {
        // Templates are found the way resource packs lay out textures. For example, a template
        // named ns:block/x is read from assets/ns/textures/block/x.png on the class path.
        String file = "assets/" + template.func_110624_b() + "/textures/" + template.func_110623_a() + ".png";
        try (InputStream in = TextureGenerator.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null)
                throw new IOException("Texture template " + template + " not found (" + file + ")");
            BufferedImage read = ImageIO.read(in);
            int w = read.getWidth(), h = read.getHeight();
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            // Copies every pixel into a new ARGB image whatever format ImageIO returned, so screen
            // reads and writes plain ARGB ints. The builder owns this copy.
            image.setRGB(0, 0, w, h, read.getRGB(0, 0, w, h, null, 0, w), 0, w);
            return new Builder(out, image);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * An inner class, so build reaches the generator, cache and file helper of the
     * TextureGenerator that created it.
     */
    public class Builder {
        private final ResourceLocation out;
        private final BufferedImage image;

        private Builder(ResourceLocation out, BufferedImage image) {
            this.out = out;
            this.image = image;
        }

        // Screen blend, per colour channel 1-(1-a)(1-b); alpha is kept.
        public Builder screen(int rgb) {
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int argb = image.getRGB(x, y);
                    // Starts from the pixel's alpha byte alone. The three colour bytes are ORed in
                    // below.
                    int result = argb & 0xFF000000;
                    // Shifts of 0, 8 and 16 select blue, green and red. The alpha byte at 24 is
                    // never changed.
                    for (int shift = 0; shift <= 16; shift += 8) {
                        int a = (argb >> shift) & 0xFF, b = (rgb >> shift) & 0xFF;
                        // Example: pixel channel a = 100 and tint b = 200 give 155 × 55 / 255 = 33
                        // by integer division, so the result is 255 − 33 = 222. A tint of b = 0
                        // leaves a unchanged, and b = 255 gives 255.
                        result |= (255 - (255 - a) * (255 - b) / 255) << shift;
                    }
                    image.setRGB(x, y, result);
                }
            }
            return this;
        }

        public void build() {
            // Locations that already name a textures/ file (armour layers) are kept as they are.
            String path = out.func_110623_a().startsWith("textures/") ? out.func_110623_a().substring("textures/".length()) : out.func_110623_a();
            // For example, both ns:item/ingot and ns:textures/item/ingot are written to
            // assets/ns/textures/item/ingot.png under the output folder.
            Path target = generator.func_200391_b().resolve("assets/" + out.func_110624_b() + "/textures/" + path + ".png");
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ImageIO.write(image, "png", bytes);
                // Hashes the same encoded bytes that are written to the file, so the cache entry
                // matches the file on disk.
                String hash = IDataProvider.field_208307_a.hashBytes(bytes.toByteArray()).toString();
                Files.createDirectories(target.getParent());
                Files.write(target, bytes.toByteArray());
                // Records the file and its hash in the cache held by func_200398_a. This is the
                // step that requires build to run inside generateTextures.
                cache.func_208316_a(target, hash);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Registers the stripped path as a generated client texture, so later checks for
            // existing textures find it even though it is not in the source assets.
            existingFileHelper.trackGenerated(new ResourceLocation(out.func_110624_b(), path), ResourcePackType.CLIENT_RESOURCES, ".png", "textures");
        }
    }
}
