/*
 * Boots its own game with mekanism named as loaded, after registering an osmium ingot under that
 * mod's id. It then checks the metals listed for mekanism and their generated items and blocks.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;
import static uk.dallanex.minecraft.metalsandsouls.MekanismIntergration.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import launcher.Launcher;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

// Boots with mekanism loaded; its osmium ingot is registered here as that mod would.
class MekanismTest {
    private static final Item OSMIUM_INGOT = new Item(new Item.Properties());

    @BeforeAll
    static void boot() {
        // The listener must be added before Launcher.boot so that it is on the bus when item
        // registration fires.
        FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Item.class,
                (RegistryEvent.Register<Item> e) -> e.getRegistry().register(OSMIUM_INGOT.setRegistryName("mekanism", "ingot_osmium")));
        Launcher.boot("client", "mekanism");
    }

    private static boolean has(boolean item, String path) {
        ResourceLocation id = new ResourceLocation(MetalsMod.MODID, path);
        return item ? ForgeRegistries.ITEMS.containsKey(id) : ForgeRegistries.BLOCKS.containsKey(id);
    }

    @Test
    void mekanismMetalsAreListedWithInfusedAndInjectedParts() {
        // These seven must occupy positions 11 to 17 of MetalColours.values(), in this order.
        List<MetalColours> mek = List.of(COPPER, TIN, BRONZE, OSMIUM, STEEL, LEAD, URANIUM);
        assertEquals(mek, MetalColours.values().subList(11, 18));
        for (MetalColours m : mek) {
            // Bronze and steel get no infused ore item. Every metal in the list must have an
            // injected ingot, plus both an item and a block for its injected block.
            boolean ore = m != BRONZE && m != STEEL;
            assertTrue(m.existing, m.name);
            assertEquals(ore, has(true, m.name + "_ore_infused"), m.name);
            assertTrue(has(true, m.name + "_injected_ingot") && has(true, m.name + "_injected_block") && has(false, m.name + "_injected_block"), m.name);
        }
        // The metal's ingot must be the very instance registered in boot.
        assertSame(OSMIUM_INGOT, OSMIUM.getIngot());
    }
}
