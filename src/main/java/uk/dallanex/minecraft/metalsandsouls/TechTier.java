/*
 * Lists the technology tiers, each with a base generation rate and six flags saying which machines
 * exist at that tier. The generation rates derive from the base rate, and formatNumber shows large
 * counts with thousand-based suffixes. The constant names, returned by func_176610_l, serve as the
 * serialized names. SimpleMachineTileEntity uses ordinal() as an exponent, so the order of the
 * constants matters.
 */
package uk.dallanex.minecraft.metalsandsouls;

import java.text.DecimalFormat;

import net.minecraft.util.IStringSerializable;

public enum TechTier implements IStringSerializable {

    /**
     * The flags follow the constructor's order: thermal, wisp, infuser, smelter, soul extractor,
     * soul injector. Only beginner has all six, and pre_intermediate drops the thermal generator.
     */
    beginner(1000, true, true, true, true, true, true),
    elementary(10000, true, true, true, true, false, false),
    pre_intermediate(100000, false, true, true, true, false, false);

    private final long baseGenRate;
    private final boolean hasThermalGenerator;
    private final boolean hasWispGenerator;
    private final boolean hasInfuser;
    private final boolean hasSmelter;
    private final boolean hasSoulExtractor;
    private final boolean hasSoulInjector;

    TechTier(long baseGenRate, boolean hasThermalGenerator, boolean hasWispGenerator, boolean hasInfuser, boolean hasSmelter, boolean hasSoulExtractor, boolean hasSoulInjector){

        this.baseGenRate = baseGenRate;
        this.hasThermalGenerator = hasThermalGenerator;
        this.hasWispGenerator = hasWispGenerator;
        this.hasInfuser = hasInfuser;
        this.hasSmelter = hasSmelter;
        this.hasSoulExtractor = hasSoulExtractor;
        this.hasSoulInjector = hasSoulInjector;
    }

    public long getBaseGenRate() {
        return baseGenRate;
    }
    public long getThermalGenRate() {
        return baseGenRate;
    }
    public long getWispGenRate() {
        // 10^1.4 is about 25.12, so after truncation beginner gives 25118, elementary 251188 and
        // pre_intermediate 2511886.
        return (long)(baseGenRate * Math.pow(10,1.4));
    }

    public static String[] numberSuffixes = new String[]{"", "#.#K", "#.#M", "#.#G", "#.#T", "#.#P", "#.#'E'", "#.#Z", "#.#Y"};
    public static String formatNumber(long in)
    {
        if(in == 0)
            return "0";

        // The integer log10 is divided by 3 to pick the thousands group. Example: 12345 → 4 / 3 =
        // 1 → 12.345 with "#.#K" → "12.3K". Long.MAX_VALUE reaches index 6 at most, where the E
        // is quoted so that DecimalFormat does not read it as an exponent.
        int magnitude = (int)Math.log10(in) / 3;
        DecimalFormat format = new DecimalFormat(numberSuffixes[magnitude]);
        double out = in / Math.pow(10, magnitude*3);
        return format.format(out);
    }

    @Override
    public String func_176610_l() {
        // The constants are already lowercase, so name() can serve directly as the serialized
        // string.
        return name();
    }

    public boolean hasThermalGenerator() {
        return hasThermalGenerator;
    }
    public boolean hasInfuser() {
        return hasInfuser;
    }
    public boolean hasSmelter() {
        return hasSmelter;
    }
    public boolean hasSoulExtractor() {
        return hasSoulExtractor;
    }
    public boolean hasSoulInjector() {
        return hasSoulInjector;
    }
    public boolean hasWispGenerator() {
        return hasWispGenerator;
    }
}
