/*
 * Gives every test class the same booted game, plus helpers to reach its server, overworld and
 * player, run ticks and set blocks.
 */
package uk.dallanex.minecraft.metalsandsouls;

import org.junit.jupiter.api.BeforeAll;

import launcher.Launcher;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** Boots the mod once per test class in client mode (single player): an integrated server with a client joined. */
abstract class ModTest {
    @BeforeAll
    static void boot() {
        // Launcher boots only once per JVM, so later classes reuse one world and blocks placed
        // earlier stay in it.
        Launcher.boot("client");
    }

    static MinecraftServer server() {
        return MinecraftServer.current();
    }

    static ServerWorld world() {
        return server().func_241755_D_();
    }

    static ServerPlayerEntity player() {
        return server().player();
    }

    static void tick(int times) {
        for (int i = 0; i < times; i++) server().tick();
    }

    static BlockState place(BlockPos pos, BlockState state) {
        // Flag 3 updates neighbours and sends the change to clients.
        world().func_180501_a(pos, state, 3);
        return world().func_180495_p(pos);
    }
}
