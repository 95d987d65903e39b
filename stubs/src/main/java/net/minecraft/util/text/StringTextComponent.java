// Stand-in for Minecraft's net.minecraft.util.text.StringTextComponent; plain, not the real class.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    public static final ITextComponent field_240750_d_ = new StringTextComponent("");
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    public String func_150265_g() { return text; }
    @Override public String func_150261_e() { return text; }
    @Override public StringTextComponent func_230531_f_() { return new StringTextComponent(text); }
    @Override public boolean equals(Object o) { return super.equals(o) && ((StringTextComponent) o).text.equals(text); }
    @Override public int hashCode() { return super.hashCode() * 31 + text.hashCode(); }
}
