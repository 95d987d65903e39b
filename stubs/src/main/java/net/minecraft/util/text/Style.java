// Stand-in for Minecraft's net.minecraft.util.text.Style; plain, not the real class.
package net.minecraft.util.text;

import java.util.Objects;
import javax.annotation.Nullable;

// a component's colour, the only formatting the mod applies; none by default
public final class Style {
    public static final Style field_240709_b_ = new Style(null);
    @Nullable private final TextFormatting color;

    private Style(@Nullable TextFormatting color) { this.color = color; }

    public Style func_240712_a_(TextFormatting f) { return new Style(f); }

    @Override public boolean equals(Object o) { return o instanceof Style s && s.color == color; }
    @Override public int hashCode() { return Objects.hashCode(color); }
    @Override public String toString() { return "Style[" + (color == null ? "" : color.name()) + "]"; }
}
