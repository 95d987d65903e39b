// Stand-in for Minecraft's net.minecraft.util.text.IFormattableTextComponent; plain, not the real class.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_230530_a_(Style style);
    IFormattableTextComponent func_230529_a_(ITextComponent sibling);

    default IFormattableTextComponent func_240702_b_(String text) { return func_230529_a_(new StringTextComponent(text)); }
    default IFormattableTextComponent func_240699_a_(TextFormatting f) { return func_230530_a_(func_150256_b().func_240712_a_(f)); }
}
