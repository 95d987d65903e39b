// Stand-in for Minecraft's net.minecraft.client.gui.FontRenderer; plain, not the real class.
package net.minecraft.client.gui;

import net.minecraft.util.text.ITextComponent;

// A fixed-width font: 5 pixels a character plus 1 of spacing.
public class FontRenderer {
    public int func_238414_a_(ITextComponent text) { return text.getString().length() * 6; }
}
