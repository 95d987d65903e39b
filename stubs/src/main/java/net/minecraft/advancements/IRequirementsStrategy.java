// Stand-in for Minecraft's net.minecraft.advancements.IRequirementsStrategy; plain, not the real class.
package net.minecraft.advancements;

import java.util.Collection;

// Groups criterion names into requirements: each inner array is satisfied by any one of its names.
public interface IRequirementsStrategy {
    IRequirementsStrategy field_223214_a_ = names -> names.stream().map(n -> new String[]{n}).toArray(String[][]::new);
    IRequirementsStrategy field_223215_b_ = names -> new String[][]{names.toArray(new String[0])};

    String[][] createRequirements(Collection<String> names);
}
