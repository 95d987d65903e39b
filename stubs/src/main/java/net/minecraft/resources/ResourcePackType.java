// Stand-in for Minecraft's net.minecraft.resources.ResourcePackType; plain, not the real class.
package net.minecraft.resources;

public enum ResourcePackType {
    CLIENT_RESOURCES("assets");

    private final String directoryName;

    ResourcePackType(String directoryName) { this.directoryName = directoryName; }

    // getDirectoryName
    public String func_198956_a() { return directoryName; }
}
