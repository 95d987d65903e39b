// Stand-in for Silent Gear's net.silentchaos512.gear.api.stats.StatInstance; plain, not the real class.
package net.silentchaos512.gear.api.stats;

public final class StatInstance {
    // how a stat modifier combines with the others: averaged, or a multiplier
    public enum Operation { AVG, MUL2 }
}
