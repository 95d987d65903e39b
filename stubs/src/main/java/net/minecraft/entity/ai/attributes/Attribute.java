// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attribute; plain, not the real class.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final String name;
    private final double defaultValue;

    public Attribute(String name, double defaultValue) { this.name = name; this.defaultValue = defaultValue; }

    public double func_233754_a_() { return defaultValue; }
    @Override public String toString() { return name; }
}
