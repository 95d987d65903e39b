// Stand-in for Minecraft's net.minecraft.util.text.TranslationTextComponent; plain, not the real class.
package net.minecraft.util.text;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.MinecraftServer;

// The text is the key's entry in the assets/*/lang/en_us.json files on the class path (the key
// itself when none has it), formatted as the host does: %s, %n$s and %% only; the raw entry when
// it holds another specifier or names a missing argument.
public class TranslationTextComponent extends TextComponent {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private static Map<String, String> language;
    private final String key;
    private final Object[] args;

    public TranslationTextComponent(String key) { this(key, new Object[0]); }
    public TranslationTextComponent(String key, Object... args) { this.key = key; this.args = args; }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            MinecraftServer.readResources("assets", "lang").forEach((id, json) -> {
                if (id.func_110623_a().equals("en_us")) json.getAsJsonObject().entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()));
            });
        }
        return language;
    }

    @Override public String func_150261_e() {
        String entry = language().getOrDefault(key, key);
        StringBuilder out = new StringBuilder();
        Matcher m = FORMAT.matcher(entry);
        int end = 0, next = 0;
        while (m.find()) {
            out.append(entry, end, m.start());
            end = m.end();
            if (m.group().equals("%%")) out.append('%');
            else if (!m.group(2).equals("s")) return entry;
            else {
                int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                if (index < 0 || index >= args.length) return entry;
                out.append(args[index] instanceof ITextComponent c ? c.getString() : String.valueOf(args[index]));
            }
        }
        return out.append(entry.substring(end)).toString();
    }
    @Override public boolean equals(Object o) {
        return super.equals(o) && ((TranslationTextComponent) o).key.equals(key) && Arrays.equals(((TranslationTextComponent) o).args, args);
    }
    @Override public int hashCode() { return super.hashCode() * 31 + key.hashCode(); }
    @Override public String toString() { return "TranslationTextComponent{key='" + key + "', args=" + Arrays.toString(args) + ", siblings=" + field_150264_a + ", " + func_150256_b() + "}"; }
}
