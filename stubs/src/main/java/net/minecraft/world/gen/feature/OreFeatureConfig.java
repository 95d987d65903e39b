// Stand-in for Minecraft's net.minecraft.world.gen.feature.OreFeatureConfig; plain, not the real class.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
    public final RuleTest field_202443_c;
    public final BlockState field_202444_d;
    public final int field_202442_a;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) { field_202443_c = target; field_202444_d = state; field_202442_a = size; }

    public static final class FillerBlockType {
        public static final RuleTest field_241882_a = new RuleTest(new ResourceLocation("base_stone_overworld"));
    }
}
