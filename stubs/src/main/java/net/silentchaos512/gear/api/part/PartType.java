// Stand-in for Silent Gear's net.silentchaos512.gear.api.part.PartType; plain, not the real class.
package net.silentchaos512.gear.api.part;

import net.minecraft.util.ResourceLocation;
import net.silentchaos512.gear.SilentGear;

// A kind of gear part; materials give stats per part type.
public final class PartType {
    public static final PartType MAIN = new PartType(SilentGear.getId("main"));
    public static final PartType ROD = new PartType(SilentGear.getId("rod"));
    private final ResourceLocation name;

    private PartType(ResourceLocation name) { this.name = name; }

    public ResourceLocation getName() { return name; }
}
