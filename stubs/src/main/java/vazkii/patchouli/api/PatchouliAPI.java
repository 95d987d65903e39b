// Stand-in for Patchouli's vazkii.patchouli.api.PatchouliAPI; plain, not the real class.
package vazkii.patchouli.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

// Books are read from data/<ns>/patchouli_books/<path>/book.json on the class path.
public class PatchouliAPI {
    public static final PatchouliAPI instance = new PatchouliAPI();
    private static final String BOOK_TAG = "patchouli:book";
    // Patchouli's own sound for opening a book, registered as Patchouli would when it loads
    static {
        SoundEvent open = new SoundEvent(new ResourceLocation("patchouli", "book_open"));
        open.setRegistryName(open.func_187503_a());
        ForgeRegistries.SOUND_EVENTS.register(open);
    }
    // the guide book item: a stack names itself after the book its tag points at
    private static final Item GUIDE_BOOK = new Item(new Item.Properties().func_200917_a(1)) {
        @Override public ITextComponent func_200295_i(ItemStack stack) {
            return new TranslationTextComponent(book(new ResourceLocation(stack.func_77978_p().func_74779_i(BOOK_TAG))).get("name").getAsString());
        }
    };

    private static JsonObject book(ResourceLocation id) {
        String file = "data/" + id.func_110624_b() + "/patchouli_books/" + id.func_110623_a() + "/book.json";
        InputStream in = PatchouliAPI.class.getClassLoader().getResourceAsStream(file);
        if (in == null) throw new IllegalArgumentException("Book " + id + " not found (" + file + ")");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public ItemStack getBookStack(ResourceLocation bookId) {
        book(bookId);
        ItemStack stack = new ItemStack(GUIDE_BOOK);
        stack.func_196082_o().func_74778_a(BOOK_TAG, bookId.toString());
        return stack;
    }

    public ITextComponent getSubtitle(ResourceLocation bookId) {
        JsonObject book = book(bookId);
        return new TranslationTextComponent(book.has("subtitle") ? book.get("subtitle").getAsString() : "");
    }

    // records the open book on the player
    public void openBookGUI(ServerPlayerEntity player, ResourceLocation bookId) {
        book(bookId);
        player.openedBook = bookId;
    }
}
