// Stand-in for Minecraft's net.minecraft.client.entity.player.ClientPlayerEntity; plain, not the real class.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld world) { super(world); }
}
