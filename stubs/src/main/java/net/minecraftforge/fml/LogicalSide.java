// Stand-in for Forge's net.minecraftforge.fml.LogicalSide; plain, not the real class.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
