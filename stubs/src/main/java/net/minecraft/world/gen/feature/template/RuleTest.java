// Stand-in for Minecraft's net.minecraft.world.gen.feature.template.RuleTest; plain, not the real class.
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

// Which blocks an ore may replace: the blocks of a block tag.
public class RuleTest {
    public final ResourceLocation tag;

    public RuleTest(ResourceLocation tag) { this.tag = tag; }
}
