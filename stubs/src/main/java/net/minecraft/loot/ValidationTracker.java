// Stand-in for Minecraft's net.minecraft.loot.ValidationTracker; plain, not the real class.
package net.minecraft.loot;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

// Gathers problems found while validating loot tables, each under the path where it was found.
public class ValidationTracker {
    private final Multimap<String, String> problems;
    private final String path;

    public ValidationTracker() { this(LinkedHashMultimap.create(), ""); }

    private ValidationTracker(Multimap<String, String> problems, String path) {
        this.problems = problems;
        this.path = path;
    }

    // addProblem
    public void func_227530_a_(String problem) { problems.put(path, problem); }

    // enterChild
    public ValidationTracker func_227534_b_(String child) { return new ValidationTracker(problems, path + child); }

    // getProblems
    public Multimap<String, String> func_227527_a_() { return ImmutableMultimap.copyOf(problems); }
}
