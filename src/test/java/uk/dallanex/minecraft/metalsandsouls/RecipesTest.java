/*
 * Checks the mod's recipes on the server, that the client holds equal copies after joining, and
 * the input rules of the soul injector and extractor recipes. facts() turns a recipe into a
 * string, so the two sides' copies can be compared by value. The string holds the recipe's class,
 * output, cook time or soul amount, and every registered item that matches it alone.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;
import uk.dallanex.minecraft.metalsandsouls.recipes.InfuserRecipe;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulExtractorRecipe;
import uk.dallanex.minecraft.metalsandsouls.recipes.SoulInjectorRecipe;

class RecipesTest extends ModTest {
    static RecipeManager recipes() { return server().func_199529_aN(); }

    static IRecipe<?> recipe(String id) { return recipes().func_215367_a(new ResourceLocation(MetalsMod.MODID, id)).orElseThrow(); }

    static ItemStack stack(IItemProvider p) { return new ItemStack(p.func_199767_j()); }

    @Test
    void serverFindsTheGeneratedInfuserRecipeForAnOre() {
        // Looks up by type with the ore block alone in a one-slot inventory; the match gives 2
        // infused ore and cooks for 200.
        InfuserRecipe r = recipes().func_215371_a(InfuserRecipe.INFUSER_RECIPE_TYPE, new Inventory(stack(MetalColours.KETSUEKIUM.ore_block.get())), world()).orElseThrow();
        assertEquals(new ResourceLocation(MetalsMod.MODID, "ketsuekium_ingot_from_infusing"), r.func_199560_c());
        ItemStack out = r.func_77572_b(new Inventory(stack(MetalColours.KETSUEKIUM.ore_block.get())));
        assertEquals(MetalColours.KETSUEKIUM.infused_ore.get(), out.func_77973_b());
        assertEquals(2, out.func_190916_E());
        assertEquals(200, r.getCookTime());
        // Obsidian matches no infuser recipe, so the lookup is empty.
        assertTrue(recipes().func_215371_a(InfuserRecipe.INFUSER_RECIPE_TYPE, new Inventory(stack(Blocks.field_150343_Z)), world()).isEmpty());
    }

    @SuppressWarnings("unchecked")
    static String facts(IRecipe<?> r) {
        StringBuilder s = new StringBuilder(r.getClass().getName() + r.func_222127_g() + " " + r.func_77571_b());
        if (r instanceof InfuserRecipe i) s.append(" cook ").append(i.getCookTime());
        if (r instanceof AbstractCookingRecipe c) s.append(" cook ").append(c.func_222137_e());
        if (r instanceof SoulInjectorRecipe i) s.append(" souls ").append(i.getFluidInput().getAmount());
        if (r instanceof SoulExtractorRecipe e) s.append(" souls ").append(e.getFluidOutput().getAmount());
        // Each registered item is tried alone in a one-slot inventory. Every match appends " in "
        // and the item, in registry order.
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (((IRecipe<IInventory>) r).func_77569_a(new Inventory(new ItemStack(item)), world())) s.append(" in ").append(item);
        return s.toString();
    }

    @Test
    void clientHoldsTheSameRecipesAfterJoining() {
        RecipeManager client = Minecraft.func_71410_x().field_71441_e.func_199532_z();
        assertEquals(recipes().func_199510_b().size(), client.func_199510_b().size());
        int mods = 0;
        for (IRecipe<?> r : recipes().func_199510_b()) {
            IRecipe<?> c = client.func_215367_a(r.func_199560_c()).orElseThrow();
            // The client's copies are separate objects, yet their facts must agree.
            assertNotSame(r, c);
            assertEquals(facts(r), facts(c));
            // Counts mod recipes that some single item satisfies; more than 30 must.
            if (r.func_199560_c().func_110624_b().equals(MetalsMod.MODID) && facts(r).contains(" in ")) mods++;
        }
        assertTrue(mods > 30, "mod recipes with inputs: " + mods);
        // For upgrade_1_to_2 the facts end with its output (1 upgrade_1_to_2), a need of 4000
        // souls, and upgrade_0_to_1 as the last matching item.
        assertTrue(facts(client.func_215367_a(new ResourceLocation(MetalsMod.MODID, "upgrade_1_to_2")).orElseThrow()).endsWith("1 metalsandsouls:upgrade_1_to_2 souls 4000 in metalsandsouls:upgrade_0_to_1"));
    }

    @Test
    void injectorNeedsEnoughSoulFluidAndExtractorItsIngredient() {
        SoulInjectorRecipe inj = (SoulInjectorRecipe) recipe("ketsuekium_injected_block_from_injecting");
        ItemStack block = stack(MetalColours.KETSUEKIUM.block.get());
        // 1000 soul fluid is exactly enough: 999 fails, as do 4000 of another fluid and the evosum
        // block.
        assertTrue(inj.isValid(block, new FluidStack(MetalsMod.SOUL_FLUID.get(), 1000)));
        assertFalse(inj.isValid(block, new FluidStack(MetalsMod.SOUL_FLUID.get(), 999)));
        assertFalse(inj.isValid(block, new FluidStack(Fluids.field_204547_b, 4000)));
        assertFalse(inj.isValid(stack(MetalColours.EVOSUM.block.get()), new FluidStack(MetalsMod.SOUL_FLUID.get(), 4000)));
        SoulExtractorRecipe ext = (SoulExtractorRecipe) recipe("souls_from_soul_sand");
        // The extractor accepts the block checked first and refuses obsidian and an empty stack.
        assertTrue(ext.isValid(stack(Blocks.field_150425_aM)));
        assertFalse(ext.isValid(stack(Blocks.field_150343_Z)));
        assertFalse(ext.isValid(ItemStack.field_190927_a));
    }
}
