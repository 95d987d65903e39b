// Stand-in for Minecraft's net.minecraft.block.pattern.BlockPatternBuilder; plain, not the real class.
package net.minecraft.block.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.util.CachedBlockInfo;

public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<CachedBlockInfo>> symbols = new HashMap<>();

    /**
     * Minecraft's builder starts with ' ' mapped to an always-true predicate; no symbol is
     * predefined here, so a space needs its own func_177662_a call or func_177661_b throws.
     */
    private BlockPatternBuilder() { }

    public static BlockPatternBuilder func_177660_a() { return new BlockPatternBuilder(); }

    // One aisle: its rows top to bottom, each row's characters left to right; all aisles share one size.
    public BlockPatternBuilder func_177659_a(String... rows) {
        if (rows.length == 0 || rows[0].isEmpty()) throw new IllegalArgumentException("Empty pattern for aisle");
        for (String row : rows)
            if (row.length() != rows[0].length() || !aisles.isEmpty() && (rows.length != aisles.get(0).length || row.length() != aisles.get(0)[0].length()))
                throw new IllegalArgumentException("Not all rows in the given aisle are the correct size");
        aisles.add(rows);
        return this;
    }

    public BlockPatternBuilder func_177662_a(char symbol, Predicate<CachedBlockInfo> predicate) {
        symbols.put(symbol, predicate);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BlockPattern func_177661_b() {
        String[] first = aisles.get(0);
        Predicate<CachedBlockInfo>[][][] cells = new Predicate[aisles.size()][first.length][first[0].length()];
        for (int d = 0; d < aisles.size(); d++)
            for (int r = 0; r < first.length; r++)
                for (int c = 0; c < first[0].length(); c++) {
                    char ch = aisles.get(d)[r].charAt(c);
                    cells[d][r][c] = symbols.get(ch);
                    if (cells[d][r][c] == null) throw new IllegalStateException("Predicates for character(s) " + ch + " are missing");
                }
        return new BlockPattern(cells);
    }
}
