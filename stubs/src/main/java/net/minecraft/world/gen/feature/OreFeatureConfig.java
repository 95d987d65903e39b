// Stand-in for Minecraft's net.minecraft.world.gen.feature.OreFeatureConfig; plain, not the real class.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

// No terrain generation here, so nothing reads the target, ore state or vein size.
public class OreFeatureConfig implements IFeatureConfig {
    public OreFeatureConfig(RuleTest target, BlockState state, int size) { }

    public static final class FillerBlockType {
        public static final RuleTest field_241882_a = new RuleTest();
    }
}
