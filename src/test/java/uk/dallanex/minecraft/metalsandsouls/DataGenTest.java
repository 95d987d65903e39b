/*
 * Checks generated resources on the test classpath rather than game behaviour: textures, the
 * smelter blockstate and loot table, both language files, recipes, a recipe-unlock advancement, an
 * item tag and a Silent Gear material. Each test loads a file through json or pixel and compares
 * it with an expected tree built by parse. JSON objects therefore match whatever their key order,
 * while arrays must match element by element.
 */
package uk.dallanex.minecraft.metalsandsouls;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.InputStreamReader;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

class DataGenTest {
    /**
     * Reads a classpath resource as a JSON object. A missing path gives a null stream, which makes
     * the InputStreamReader constructor throw NullPointerException instead of failing an
     * assertion; a root that is not an object fails in getAsJsonObject.
     */
    static JsonObject json(String path) throws Exception {
        try (InputStreamReader in = new InputStreamReader(DataGenTest.class.getClassLoader().getResourceAsStream(path))) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /**
     * Gson parses leniently here, so expected values can be written with single quotes and
     * unquoted keys.
     */
    static JsonElement parse(String s) { return JsonParser.parseString(s); }

    /**
     * Samples the one fixed pixel (5, 9) of a PNG under the mod's textures folder and returns it
     * as ARGB, so every texture compared must be at least 6 wide and 10 high.
     */
    static int pixel(String texture) throws Exception {
        BufferedImage image = ImageIO.read(DataGenTest.class.getClassLoader().getResource("assets/metalsandsouls/textures/" + texture + ".png"));
        return image.getRGB(5, 9);
    }

    @Test
    void texturesAreTheTemplatesScreenedWithTheMetalColour() throws Exception {
        assertEquals(0xFF808080, pixel("item/ingot"));
        // Screen works per channel as 255 - (255 - a)(255 - b) / 255. Red 0x80 with 0xff gives
        // 0xff, and green and blue 0x80 with 0x04 give 255 - 127 * 251 / 255 = 130 = 0x82.
        assertEquals(0xFFFF8282, pixel("item/ketsuekium_ingot")); // 0x808080 screen 0xff0404
        // At the sampled pixel, the ketsuekium armour overlay must equal the shared metal overlay
        // template.
        assertEquals(pixel("models/armor/metal_layer_1_overlay"), pixel("models/armor/ketsuekium_layer_1_overlay"));
    }

    @Test
    void smelterBlockstateHasEveryVariantAndItsLootKeepsTheTier() throws Exception {
        JsonObject vs = json("assets/metalsandsouls/blockstates/smelter.json").getAsJsonObject("variants");
        // 24 variants is tiers times four facings times lit or unlit, so this count agrees with
        // the loop below only while TechTier has three values. A missing combination leaves v null
        // and fails on the next line.
        assertEquals(24, vs.size());
        String[] f = {"north", "east", "south", "west"};
        for (TechTier tier : TechTier.values())
            for (int i = 0; i < 4; i++)
                for (String on : new String[]{"", "_on"}) {
                    // Keys must list facing, lit and tech_tier in this order, with the tier
                    // written through the enum's toString. The suffix also drives lit: an empty
                    // suffix gives lit=false.
                    JsonObject v = vs.getAsJsonObject("facing=" + f[i] + ",lit=" + !on.isEmpty() + ",tech_tier=" + tier);
                    assertEquals("metalsandsouls:block/smelter_" + tier + on, v.get("model").getAsString());
                    // North has no y field and counts as 0; east, south and west must rotate by
                    // 90, 180 and 270.
                    assertEquals(i * 90, v.has("y") ? v.get("y").getAsInt() : 0);
                }
        // copy_state carries the tech_tier block property onto the dropped smelter item, so a
        // broken machine keeps its tier.
        assertEquals(parse("{type:'minecraft:block',pools:[{rolls:1,entries:[{type:'minecraft:item',name:'metalsandsouls:smelter',functions:[{function:'minecraft:copy_state',block:'metalsandsouls:smelter',properties:['tech_tier']}]}]}]}"),
                json("data/metalsandsouls/loot_tables/blocks/smelter.json"));
    }

    @Test
    void bothLangFilesNameTiersAndMachinesByTier() throws Exception {
        // Both locales must agree on these keys. The number after a container key selects the tier
        // shown in brackets, and soul_injector has no entry for 1.
        for (String locale : new String[]{"en_us", "en_gb"}) {
            JsonObject lang = json("assets/metalsandsouls/lang/" + locale + ".json");
            assertEquals("(Pre Intermediate)", lang.get("metalsandsouls.tier.pre_intermediate").getAsString());
            assertEquals("Smelter (Pre Intermediate)", lang.get("container.smelter.2").getAsString());
            assertEquals("Soul Injector (Beginner)", lang.get("container.soul_injector.0").getAsString());
            assertFalse(lang.has("container.soul_injector.1"));
        }
    }

    @Test
    void recipesAndTagsHoldWhatWasAskedFor() throws Exception {
        String r = "data/metalsandsouls/recipes/";
        assertEquals(parse("{type:'minecraft:crafting_shaped',pattern:['a','a','b'],key:{a:{item:'metalsandsouls:ketsuekium_ingot'},b:{item:'minecraft:stick'}},result:{item:'metalsandsouls:ketsuekium_sword'}}"), json(r + "ketsuekium_sword.json"));
        assertEquals(parse("{type:'metalsandsouls:soul_injector',ingredient:{item:'metalsandsouls:ketsuekium_block'},result:{item:'metalsandsouls:ketsuekium_injected_block'},souls:1000}"), json(r + "ketsuekium_injected_block_from_injecting.json"));
        assertEquals(parse("{type:'metalsandsouls:infuser',ingredient:{item:'minecraft:soul_sand'},result:{item:'metalsandsouls:upgrade_0_to_1'},cookingtime:500}"), json(r + "upgrade_0_to_1.json"));
        JsonObject unlock = json("data/metalsandsouls/advancements/recipes/upgrade_0_to_1.json");
        assertEquals(parse("{recipes:['metalsandsouls:upgrade_0_to_1']}"), unlock.get("rewards"));
        // A single inner array means either criterion unlocks the recipe, since Minecraft ORs the
        // names inside each inner list.
        assertEquals(parse("[['has_soul_sand','has_the_recipe']]"), unlock.get("requirements"));
        assertEquals(parse("{replace:false,values:['metalsandsouls:ketsuekium_ingot']}"), json("data/forge/tags/items/ingots/ketsuekium.json"));
    }

    @Test
    void silentGearMaterialCarriesStatsAndTagCondition() throws Exception {
        JsonObject m = json("data/silentgear/silentgear_materials/ketsuekium.json");
        // The forge:not around tag_empty loads the material only while the forge:ingots/ketsuekium
        // tag has entries, such as the tag file checked above.
        assertEquals(parse("[{type:'forge:not',value:{type:'forge:tag_empty',tag:'forge:ingots/ketsuekium'}}]"), m.get("conditions"));
        JsonObject stats = m.getAsJsonObject("stats");
        assertEquals(parse("{'silentgear:durability':{value:0.15,op:'mul2'},'silentgear:melee_damage':{value:0.2,op:'mul2'},'silentgear:rarity':40}"), stats.get("rod"));
        JsonObject main = stats.getAsJsonObject("main");
        assertEquals(5, main.get("silentgear:melee_damage").getAsFloat()); // (int) (2 + 1.8 * 2)
        assertEquals(0, main.get("silentgear:attack_speed").getAsFloat());
        assertEquals(15, main.get("silentgear:armor").getAsFloat());
        // main must hold exactly 15 stats, so adding or dropping one breaks this count even when
        // the three checked values stay right.
        assertEquals(15, main.size());
    }
}
