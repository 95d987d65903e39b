// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent; plain, not the real class.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent {
    Style func_150256_b();
    // this component's own text, without siblings
    String func_150261_e();
    List<ITextComponent> func_150253_a();

    default String getString() {
        StringBuilder b = new StringBuilder(func_150261_e());
        for (ITextComponent c : func_150253_a()) b.append(c.getString());
        return b.toString();
    }
}
