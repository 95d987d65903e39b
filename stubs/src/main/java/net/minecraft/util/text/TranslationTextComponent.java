// Stand-in for Minecraft's net.minecraft.util.text.TranslationTextComponent; plain, not the real class.
package net.minecraft.util.text;

import java.util.Arrays;

// with no language loaded, the text is the key itself
public class TranslationTextComponent extends TextComponent {
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) { this(key, new Object[0]); }
    public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }

    @Override public String func_150261_e() { return key; }
    @Override public boolean equals(Object o) {
        return super.equals(o) && ((TranslationTextComponent) o).key.equals(key) && Arrays.equals(((TranslationTextComponent) o).args, args);
    }
    @Override public int hashCode() { return super.hashCode() * 31 + key.hashCode(); }
    @Override public String toString() { return "TranslationTextComponent{key='" + key + "', args=" + Arrays.toString(args) + ", siblings=" + field_150264_a + ", " + func_150256_b() + "}"; }
}
