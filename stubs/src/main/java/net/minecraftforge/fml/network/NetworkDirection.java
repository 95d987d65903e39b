// Stand-in for Forge's net.minecraftforge.fml.network.NetworkDirection; plain, not the real class.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT
}
