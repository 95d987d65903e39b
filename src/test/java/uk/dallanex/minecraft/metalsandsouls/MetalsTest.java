/*
 * Checks the values that metals give their tools and armour, and the upgrade item that raises a
 * machine's tech tier. It also checks machine items that carry their tier, and that the
 * MekanismIntergration metals stay unregistered at this boot. use() puts a stack in the main hand
 * and uses it on a block's top face. tier() reads TECH_TIER from the block state and teTier()
 * reads the "tech_tier" string the tile entity saves, so each tier check covers both.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;
import static uk.dallanex.minecraft.metalsandsouls.MetalColours.*;
import static uk.dallanex.minecraft.metalsandsouls.blocks.AbstractTieredBlock.TECH_TIER;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

class MetalsTest extends ModTest {
    private static ActionResultType use(ItemStack s, BlockPos p) {
        player().func_184611_a(Hand.MAIN_HAND, s);
        return s.func_77973_b().func_195939_a(new ItemUseContext(player(), Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0, 0, 0), Direction.UP, p, false)));
    }

    private static TechTier tier(BlockPos p) {
        return world().func_180495_p(p).func_177229_b(TECH_TIER);
    }

    private static String teTier(BlockPos p) {
        return world().func_175625_s(p).func_189515_b(new CompoundNBT()).func_74779_i("tech_tier");
    }

    @Test
    void metalToolsAndArmourFollowTheMetal() {
        SwordItem sword = (SwordItem) KETSUEKIUM.sword.get();
        assertEquals(7f, sword.func_200894_d());
        assertEquals(-2.4f, sword.getAttackSpeed(), 1e-5);
        assertEquals(250, sword.func_77612_l());
        // Repair works with the sword's own metal ingot; another metal's ingot is refused.
        assertTrue(sword.func_82789_a(new ItemStack(sword), new ItemStack(KETSUEKIUM.getIngot())));
        assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(EVOSUM.getIngot())));
        assertEquals(9, sword.func_77619_b());
        AxeItem axe = (AxeItem) KETSUEKIUM.axe.get();
        assertEquals(12.8f, axe.func_234675_d_(), 1e-5);
        assertEquals(-3.1f, axe.getAttackSpeed(), 1e-5);
        MetalArmorItem helmet = (MetalArmorItem) KETSUEKIUM.helmet.get(), legs = (MetalArmorItem) KETSUEKIUM.leggings.get();
        // Durabilities 165 and 225 equal vanilla's head and legs bases, 11 and 15, times 15.
        assertEquals(165, helmet.func_77612_l());
        assertEquals(2, helmet.func_200881_e());
        assertEquals(225, legs.func_77612_l());
        assertEquals(5, legs.func_200881_e());
        ItemStack h = new ItemStack(helmet);
        assertTrue(helmet.func_82789_a(h, new ItemStack(KETSUEKIUM.getIngot())));
        assertFalse(helmet.func_82789_a(h, new ItemStack(EVOSUM.getIngot())));
        assertEquals("metalsandsouls:textures/models/armor/ketsuekium_layer_2_overlay.png", legs.getArmorTexture(h, null, EquipmentSlotType.LEGS, "overlay"));
        assertEquals("metalsandsouls:textures/models/armor/ketsuekium_layer_1.png", helmet.getArmorTexture(h, null, EquipmentSlotType.HEAD, null));
        // IRON is the vanilla iron ingot itself. The head durabilities 165 and 77 are the head
        // base 11 times 15 and times 7.
        assertSame(Items.field_151042_j, IRON.getIngot());
        assertEquals(250, IRON.func_200926_a());
        assertEquals(2f, IRON.func_200929_c());
        assertEquals(15, IRON.getTotalArmour());
        assertEquals(165, IRON.func_200896_a(EquipmentSlotType.HEAD));
        assertEquals(32, GOLD.func_200926_a());
        assertEquals(11, GOLD.getTotalArmour());
        assertEquals(77, GOLD.func_200896_a(EquipmentSlotType.HEAD));
        assertEquals(25, GOLD.func_200900_a());
    }

    @Test
    void upgradeChangesTheTierOnlyWhenAllowed() {
        // Three blocks 2 apart: a smelter to upgrade, a soul extractor, and a block without a
        // tier.
        BlockPos p = new BlockPos(1000, 64, 0), q = p.func_177982_a(2, 0, 0), r = p.func_177982_a(4, 0, 0);
        place(p, MetalsMod.ModBlocks.SMELTER.get().func_176223_P());
        TileEntity te = world().func_175625_s(p);
        ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MetalsMod.MODID, "upgrade_0_to_1")), 2);
        // Upgrading the beginner smelter to elementary uses one of the 2 items. It keeps the same
        // tile entity object, whose saved tier follows the new state.
        assertEquals(ActionResultType.CONSUME, use(s, p));
        assertEquals(TechTier.elementary, tier(p));
        assertSame(te, world().func_175625_s(p));
        assertEquals("elementary", teTier(p));
        assertEquals(1, s.func_190916_E());
        // A second use on the now elementary smelter fails and spends nothing.
        assertEquals(ActionResultType.FAIL, use(s, p));
        place(q, MetalsMod.ModBlocks.SOUL_EXTRACTOR.get().func_176223_P());
        // The soul extractor refuses this upgrade even at beginner, and neither its state nor its
        // tile entity changes.
        assertEquals(ActionResultType.FAIL, use(s, q));
        assertEquals(TechTier.beginner, tier(q));
        assertEquals("beginner", teTier(q));
        place(r, Blocks.field_150339_S.func_176223_P());
        // The block without a tier fails too; the stack still holds 1 and the smelter stays
        // elementary.
        assertEquals(ActionResultType.FAIL, use(s, r));
        assertEquals(1, s.func_190916_E());
        assertEquals(TechTier.elementary, tier(p));
    }

    @Test
    void tieredItemsShowAndKeepTheirTier() {
        BlockPos p = new BlockPos(2000, 64, 0), q = p.func_177982_a(2, 0, 0);
        Block smelter = MetalsMod.ModBlocks.SMELTER.get();
        place(p, smelter.func_176223_P().func_206870_a(TECH_TIER, TechTier.elementary));
        // The picked item names the tier in brackets, while a plain smelter item reads Beginner.
        ItemStack picked = smelter.getPickBlock(world().func_180495_p(p), null, world(), p, player());
        assertEquals("Smelter (Elementary)", picked.func_200301_q().getString());
        assertEquals("Smelter (Beginner)", new ItemStack(smelter).func_200301_q().getString());
        // Placing the picked item makes an elementary smelter, so the tier travels with the stack.
        assertEquals(ActionResultType.CONSUME, use(picked, q));
        assertEquals(TechTier.elementary, tier(q));
        assertEquals("elementary", teTier(q));
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        MetalsMod.MISC_GROUP.func_78018_a(tab);
        // The creative tab lists the smelter once, tagged beginner under BlockStateTag, which
        // vanilla block items apply when placed.
        ItemStack[] listed = tab.stream().filter(st -> st.func_77973_b() == smelter.func_199767_j()).toArray(ItemStack[]::new);
        assertEquals(1, listed.length);
        assertEquals(TechTier.beginner.name(), listed[0].func_77978_p().func_74775_l("BlockStateTag").func_74779_i("tech_tier"));
    }

    @Test
    void mekanismMetalsAbsentWithoutMekanism() {
        // ModTest boots with no other mod marked loaded. So OSMIUM stays null, values() holds 11
        // metals, and the osmium injected ingot is never registered.
        assertNull(MekanismIntergration.OSMIUM);
        assertEquals(11, values().size());
        assertFalse(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(MetalsMod.MODID, "osmium_injected_ingot")));
    }
}
