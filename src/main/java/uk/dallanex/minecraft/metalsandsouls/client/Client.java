/*
 * Client-side setup for the mod, subscribed on the mod event bus for the client dist. During
 * client setup it queues block render layers, an item model property that reports the charge of
 * the chunk the item's holder stands in, a screen factory for each machine container, and
 * renderers for three entity types. The static threshold table and chargeStep turn that chunk
 * charge into the property's value. A separate colour handler gives the fennec fox spawn egg its
 * per-layer tint.
 */
package uk.dallanex.minecraft.metalsandsouls.client;

import java.util.NavigableMap;
import java.util.TreeMap;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import uk.dallanex.minecraft.metalsandsouls.ITestCap;
import uk.dallanex.minecraft.metalsandsouls.MetalColours;
import uk.dallanex.minecraft.metalsandsouls.MetalsMod;
import uk.dallanex.minecraft.metalsandsouls.SpawnEggItem;
import uk.dallanex.minecraft.metalsandsouls.TestCap;
import uk.dallanex.minecraft.metalsandsouls.animals.FennecFoxRenderer;
import uk.dallanex.minecraft.metalsandsouls.containers.InfuserContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.InjectedHopperContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.SmelterContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.SoulExtractorConatiner;
import uk.dallanex.minecraft.metalsandsouls.containers.SoulInjectorConatiner;
import uk.dallanex.minecraft.metalsandsouls.containers.ThermalGeneratorContainer;
import uk.dallanex.minecraft.metalsandsouls.containers.WispGeneratorContainer;
import uk.dallanex.minecraft.metalsandsouls.entities.TestEntityRenderer;
import uk.dallanex.minecraft.metalsandsouls.entities.WispEntityRenderer;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Client {

    // Charge thresholds at each power of ten, mapped to a 0..1 model property value
    private static NavigableMap<Long, Float> chargeSteps = new TreeMap<>();
    /**
     * Fills 11 entries. Key 0 maps to 0, and 10^i maps to i/10 for i from 1 to 10, so 10 gives 0.1
     * and 10,000,000,000 gives 1.0. 10^10 fits in a long and is exact as a double, so the cast
     * loses nothing.
     */
    static
    {
        chargeSteps.put(0L, 0F);
        for(int i = 1; i <= 10; i++)
            chargeSteps.put((long)Math.pow(10,i), i/10f);
    }

    /**
     * Returns the value of the largest threshold not above the input, found with floorEntry. For
     * example, 12,345 floors to 10,000 and gives 0.4, 9 floors to 0 and gives 0, and anything from
     * 10^10 up gives 1.0. Negative input returns 0 before the lookup, because floorEntry would
     * find no key at or below it and return null.
     */
    public static float chargeStep(long in)
    {
        if(in < 0)
            return 0F;
        return chargeSteps.floorEntry(in).getValue();
    }
    
    
    /**
     * The renderer manager is fetched first and captured by the queued lambda. Everything else is
     * deferred through enqueueWork so it runs on the main thread, because Forge fires setup events
     * in parallel.
     */
    @SubscribeEvent public static void onClientSetup(FMLClientSetupEvent event)
    {
        EntityRendererManager entityRendererManager = event.getMinecraftSupplier().get().func_175598_ae();
        event.enqueueWork(() -> {
            
            // For each metal, the ore block's layer is set only when the metal is not marked
            // existing. The injected block's layer is set for every metal, since the if governs
            // only the first statement.
            for(MetalColours metal : MetalColours.values())
                { if(!metal.existing)
                    RenderTypeLookup.setRenderLayer(metal.ore_block.get(), RenderType.func_228643_e_());
                      RenderTypeLookup.setRenderLayer(metal.injected_block.get(), RenderType.func_228645_f_()); }
            // The soul fluid, its flowing form, soul glass and the portal share the layer given to
            // the injected blocks.
            RenderTypeLookup.setRenderLayer(MetalsMod.SOUL_FLUID.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(MetalsMod.SOUL_FLUID_FLOWING.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(MetalsMod.SOUL_GLASS.get(), RenderType.func_228645_f_());
            RenderTypeLookup.setRenderLayer(MetalsMod.SOUL_PORTAL.get(), RenderType.func_228645_f_());
            // The three soul machines share the layer given to the mod's own ore blocks.
            RenderTypeLookup.setRenderLayer(MetalsMod.ModBlocks.WISP_GENERATOR.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(MetalsMod.ModBlocks.SOUL_EXTRACTOR.get(), RenderType.func_228643_e_());
            RenderTypeLookup.setRenderLayer(MetalsMod.ModBlocks.SOUL_INJECTOR.get(), RenderType.func_228643_e_());
 
            // Model property "chunk_power" for the chunk checker. It is 0 when there is no holder
            // entity, when the chunk lacks the capability, or when the charge is zero or negative;
            // otherwise it is the step from chargeStep().
            ItemModelsProperties.func_239418_a_(MetalsMod.ChunkChecker.get(), new ResourceLocation("metalsandsouls", "chunk_power"), (stack, world, livingentity) -> {
                // A living entity passed in takes priority over the entity the stack reports for
                // itself.
                Entity entity = livingentity != null ? livingentity : stack.func_234694_A_();
                if (entity == null) {
                   return 0.0F;
                } else {
                   // With no world from the caller, the entity's own world is used when it is a
                   // client world, so the lookup below reads the client's copy of the chunk.
                   if (world == null && entity.field_70170_p instanceof ClientWorld) {
                    world = (ClientWorld)entity.field_70170_p;
                   }
                   
                   // The charge comes from the chunk under the entity's block position, so the
                   // property changes as the holder crosses chunk borders.
                   Chunk chunk = world.func_175726_f(entity.func_233580_cy_());
                   LazyOptional<ITestCap> locap = chunk.getCapability(TestCap.TEST_CAP_CAPABILITY);
                   if(locap.isPresent())
                   {
                    // get() is only reached after isPresent() has been checked, so the resolved
                    // Optional holds a value here.
                    ITestCap cap = locap.resolve().get();
                    // A charge of 500, for example, floors to 100 and gives 0.2.
                    if(cap.getCharge() > 0)
                        return chargeStep(cap.getCharge());
                   }
                   return 0;
                   
                }
            });
            
            // Each factory is keyed by a container type and casts the container to the matching
            // class. Pairing a type with a different container class would throw
            // ClassCastException when that screen opens.
            ScreenManager.func_216911_a(MetalsMod.FURNACE_CONTAINER.get(), (container, inventory, title) -> new SmelterScreen((SmelterContainer) container, inventory, title));
            ScreenManager.func_216911_a(MetalsMod.POWER_GEN_CONTAINER.get(), (container, inventory, title) -> new ThermalGenScreen((ThermalGeneratorContainer) container, inventory, title));
            ScreenManager.func_216911_a(MetalsMod.INFUSER_CONTAINER.get(), (container, inventory, title) -> new InfuserScreen((InfuserContainer) container, inventory, title));
            ScreenManager.func_216911_a(MetalsMod.SOUL_EXTRACTOR_CONTAINER.get(), (container, inventory, title) -> new SoulExtractorScreen((SoulExtractorConatiner) container, inventory, title));
            ScreenManager.func_216911_a(MetalsMod.SOUL_INJECTOR_CONTAINER.get(), (container, inventory, title) -> new SoulInjectorScreen((SoulInjectorConatiner) container, inventory, title));
            ScreenManager.func_216911_a(MetalsMod.WISP_GENERATOR_CONTAINER.get(), (container, inventory, title) -> new WispGeneratorScreen((WispGeneratorContainer) container, inventory, title));
            ScreenManager.func_216911_a(MetalsMod.INJECTED_HOPPER_CONTAINER.get(), (container, inventory, title) -> new InjectedHopperScreen((InjectedHopperContainer) container, inventory, title));
        
            // Each renderer is built with the same manager it is registered into.
            entityRendererManager.func_229087_a_(MetalsMod.FENNECFOX.get(), new FennecFoxRenderer(entityRendererManager));
            entityRendererManager.func_229087_a_(MetalsMod.TEST_ENTITY.get(), new TestEntityRenderer(entityRendererManager));
            entityRendererManager.func_229087_a_(MetalsMod.WISP_ENTITY.get(), new WispEntityRenderer(entityRendererManager));
        

        });
    }
    
    /**
     * Each tint layer index of the fennec fox egg is coloured by the mod's SpawnEggItem. The cast
     * holds because that egg is the one item given.
     */
    @SubscribeEvent
public static void ItemColor(ColorHandlerEvent.Item event) {
        ItemColors itemColors = event.getItemColors();
       for(MetalColours metal : MetalColours.values())
       {
           if(!metal.existing) {}
       }
        itemColors.func_199877_a((stack, index) -> ((SpawnEggItem)stack.func_77973_b()).func_195983_a(index),
            new IItemProvider[]{MetalsMod.FENNEC_FOX_EGG.get()});
    }
     @SubscribeEvent
    public static void BlockColor(ColorHandlerEvent.Block blockcolors) {

}
}
