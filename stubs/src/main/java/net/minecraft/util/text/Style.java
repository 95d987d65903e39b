// Stand-in for Minecraft's net.minecraft.util.text.Style; plain, not the real class.
package net.minecraft.util.text;

import java.util.EnumSet;
import java.util.Set;

// formatting codes applied to a component: at most one colour plus any styles; RESET clears
public final class Style {
    public static final Style field_240709_b_ = new Style(EnumSet.noneOf(TextFormatting.class));
    private final Set<TextFormatting> formats;

    private Style(Set<TextFormatting> formats) { this.formats = formats; }

    public Style func_240712_a_(TextFormatting f) {
        EnumSet<TextFormatting> s = f == TextFormatting.RESET ? EnumSet.noneOf(TextFormatting.class) : EnumSet.copyOf(formats);
        if (f.func_96302_c()) s.removeIf(TextFormatting::func_96302_c);
        if (f != TextFormatting.RESET) s.add(f);
        return new Style(s);
    }

    // stand-in's own accessor: the formatting codes in effect
    public Set<TextFormatting> formats() { return Set.copyOf(formats); }
    @Override public boolean equals(Object o) { return o instanceof Style s && s.formats.equals(formats); }
    @Override public int hashCode() { return formats.hashCode(); }
    @Override public String toString() { return "Style" + formats; }
}
