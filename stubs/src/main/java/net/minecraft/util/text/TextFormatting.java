// Stand-in for Minecraft's net.minecraft.util.text.TextFormatting; plain, not the real class.
package net.minecraft.util.text;

// only the colour the mod uses
public enum TextFormatting {
    GRAY('7');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override public String toString() { return "\u00a7" + code; }
}
