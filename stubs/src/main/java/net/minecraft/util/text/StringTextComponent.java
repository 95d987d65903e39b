// Stand-in for Minecraft's net.minecraft.util.text.StringTextComponent; plain, not the real class.
package net.minecraft.util.text;

public class StringTextComponent extends TextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }

    @Override public String func_150261_e() { return text; }
    @Override public boolean equals(Object o) { return super.equals(o) && ((StringTextComponent) o).text.equals(text); }
    @Override public int hashCode() { return super.hashCode() * 31 + text.hashCode(); }
}
