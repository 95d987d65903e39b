// Stand-in for Forge's net.minecraftforge.common.ToolType; plain, not the real class.
package net.minecraftforge.common;

public final class ToolType {
    public static final ToolType PICKAXE = new ToolType();

    private ToolType() {
    }
}
