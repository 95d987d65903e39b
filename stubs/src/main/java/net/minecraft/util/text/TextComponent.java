// Stand-in for Minecraft's net.minecraft.util.text.TextComponent; plain, not the real class.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
    protected final List<ITextComponent> field_150264_a = new ArrayList<>();
    private Style style = Style.field_240709_b_;

    @Override public Style func_150256_b() { return style; }
    @Override public IFormattableTextComponent func_230530_a_(Style s) { style = s; return this; }
    @Override public IFormattableTextComponent func_230529_a_(ITextComponent c) { field_150264_a.add(c); return this; }
    @Override public List<ITextComponent> func_150253_a() { return field_150264_a; }
    /**
     * Also requires the same class, unlike Minecraft's TextComponent, which compares only siblings
     * and style.
     */
    @Override public boolean equals(Object o) {
        return o instanceof TextComponent t && t.getClass() == getClass() && t.field_150264_a.equals(field_150264_a) && t.style.equals(style);
    }
    @Override public int hashCode() { return field_150264_a.hashCode() * 31 + style.hashCode(); }
    @Override public String toString() { return getClass().getSimpleName() + "{'" + getString() + "', " + style + "}"; }
}
