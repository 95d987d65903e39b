// Stand-in for Minecraft's net.minecraft.state.BooleanProperty; plain, not the real class.
package net.minecraft.state;

import java.util.List;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class, List.of(false, true)); }

    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }
    @Override public String func_177702_a(Boolean value) { return value.toString(); }
}
