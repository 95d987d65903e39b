/*
 * Checks, in the world ModTest starts, that loading registered the mod's items, a block, tile
 * entity, container, fluid, entity and biome. It also checks that the capability and the mod
 * instance were created and that the metal list was set up.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends ModTest {
    @Test
    void launcherRegistersTheModAndRunsCommonSetup() {
        for (String item : new String[]{"ketsuekium_ingot", "upgrade_0_to_1", "upgrade_0_to_2", "upgrade_1_to_2", "iron_injected_ingot", "ketsuekium_ore_infused", "fennec_fox_spawn_egg"})
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(MetalsMod.MODID, item)), item);
        // No iron_ingot may be registered under this mod's id.
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(MetalsMod.MODID, "iron_ingot")), "iron wraps the vanilla ingot");
        assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(MetalsMod.MODID, "smelter")));
        assertTrue(ForgeRegistries.TILE_ENTITIES.containsKey(new ResourceLocation(MetalsMod.MODID, "smelter")));
        assertTrue(ForgeRegistries.CONTAINERS.containsKey(new ResourceLocation(MetalsMod.MODID, "wisp_generator")));
        assertTrue(ForgeRegistries.FLUIDS.containsKey(new ResourceLocation(MetalsMod.MODID, "soul_fluid")));
        assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation(MetalsMod.MODID, "fennec_fox")));
        assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation(MetalsMod.MODID, "limbo")));
        assertNotNull(TestCap.TEST_CAP_CAPABILITY);
        assertNotNull(MetalsMod.INSTANCE);
        // Exactly nine MetalColours entries are not marked existing; adding or removing such a
        // metal changes this count.
        assertEquals(9, MetalColours.values().stream().filter(m -> !m.existing).count());
    }
}
