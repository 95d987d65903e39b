/*
 * Declares the mod's items through MetalsMod.ITEMS, each as a named registration whose supplier
 * builds the item only when the register calls it. Six entries wrap blocks from
 * MetalsMod.ModBlocks in InformationalBlockItem, and five are plain or custom items, all placed in
 * MetalsMod.MISC_GROUP. These are instance fields, so the registrations run when a ModItems object
 * is constructed. The returned RegistryObject handles resolve only after registration.
 */
package uk.dallanex.minecraft.metalsandsouls;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraftforge.fml.RegistryObject;

public class ModItems {
    // Block Items
    public final RegistryObject<Item> THERMAL_GENERATOR = MetalsMod.ITEMS.register("thermal_generator",()-> new InformationalBlockItem(MetalsMod.ModBlocks.THERMAL_GENERATOR.get(), new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    /**
     * Like the entry above, the block's get() sits inside the supplier, so the block must already
     * be registered by the time the item supplier runs.
     */
    public final RegistryObject<Item> WISP_GENERATOR = MetalsMod.ITEMS.register("wisp_generator",()-> new InformationalBlockItem(MetalsMod.ModBlocks.WISP_GENERATOR.get(), new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    public final RegistryObject<Item>  INFUSER = MetalsMod.ITEMS.register("infuser",()-> new InformationalBlockItem(MetalsMod.ModBlocks.INFUSER.get(), new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    public final RegistryObject<Item> SMELTER = MetalsMod.ITEMS.register("smelter",()-> new InformationalBlockItem(MetalsMod.ModBlocks.SMELTER.get(), new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    public final RegistryObject<Item>  SOUL_EXTRACTOR = MetalsMod.ITEMS.register("soul_extractor",()-> new InformationalBlockItem(MetalsMod.ModBlocks.SOUL_EXTRACTOR.get(), new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    public final RegistryObject<Item>  SOUL_INJECTOR = MetalsMod.ITEMS.register("soul_injector",()-> new InformationalBlockItem(MetalsMod.ModBlocks.SOUL_INJECTOR.get(), new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));

    // NORMAL ITEMS
    public final RegistryObject<Item> ENERGY_EMITTER = MetalsMod.ITEMS.register("energy_emitter", () -> new Item(new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    /**
     * Plain items with no behaviour of their own; they differ only by registry name.
     */
    public final RegistryObject<Item> ENERGY_RECEIVER = MetalsMod.ITEMS.register("energy_receiver", () -> new Item(new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    public final RegistryObject<Item>  SOUL_TANK = MetalsMod.ITEMS.register("soul_tank",()-> new Item(new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP)));
    /**
     * This is the only entry whose properties take an extra vanilla item from Items.
     */
    public final RegistryObject<Item> BOTTLED_WISP  = MetalsMod.ITEMS.register("bottled_wisp",()-> new BottledWisp(new Item.Properties().func_200916_a(MetalsMod.MISC_GROUP).func_200919_a(Items.field_151069_bo)));
    public final RegistryObject<Item> NOTE_BOOK = MetalsMod.ITEMS.register("note_book", () -> new BookItem(new Item.Properties().func_200917_a(1).func_200916_a(MetalsMod.MISC_GROUP)));
}
