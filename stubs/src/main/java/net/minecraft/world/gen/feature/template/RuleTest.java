// Stand-in for Minecraft's net.minecraft.world.gen.feature.template.RuleTest; plain, not the real class.
package net.minecraft.world.gen.feature.template;

// Which blocks an ore may replace; no ore is placed here, so the rule has no content.
public class RuleTest {
}
