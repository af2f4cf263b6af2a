import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: copies a source tree and carries the Fabric-era intermediary names (class_N, method_N, field_N)
 * over to Mojang's names, and GeckoLib's 1.20.1 package prefix over to the 1.21.1 one.
 *
 * Usage: java remap/Remap.java SOURCE_DIR TARGET_DIR MAPPINGS_TSV
 *
 * The table has one row a token: the intermediary name, then the Mojang name (a class's full name, nested
 * classes after '$'; a member's plain name). A source that holds a token the table lacks fails the run.
 */
public class Remap {
    private static final Pattern TOKEN = Pattern.compile("(net\\.minecraft\\.)?\\b((?:class|method|field)_\\d+)\\b");

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: java remap/Remap.java SOURCE_DIR TARGET_DIR MAPPINGS_TSV");
            System.exit(2);
        }
        Map<String, String> table = new HashMap<>();
        Map<String, String> prefixes = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[2]), StandardCharsets.UTF_8)) {
            String[] cols = line.split("\t");
            if (cols.length < 2 || cols[0].isBlank()) continue;
            if (cols[0].endsWith(".")) prefixes.put(cols[0], cols[1]);
            else table.put(cols[0], cols[1]);
        }
        Path source = Path.of(args[0]);
        Path target = Path.of(args[1]);
        List<Path> files;
        try (Stream<Path> walk = Files.walk(source)) {
            files = walk.filter(Files::isRegularFile).toList();
        }
        int changed = 0;
        for (Path file : files) {
            Path out = target.resolve(source.relativize(file).toString());
            Files.createDirectories(out.getParent());
            if (!file.toString().endsWith(".java")) {
                Files.copy(file, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(file, StandardCharsets.UTF_8);
            String mapped;
            try {
                mapped = remap(text, table, prefixes);
            } catch (IllegalArgumentException e) {
                System.err.println("remap: " + source.relativize(file) + ": " + e.getMessage());
                System.exit(1);
                return;
            }
            if (!mapped.equals(text)) changed++;
            // Unchanged output is left alone, so the compiler's stale-source check still works.
            if (!Files.exists(out) || !Files.readString(out, StandardCharsets.UTF_8).equals(mapped)) {
                Files.writeString(out, mapped, StandardCharsets.UTF_8);
            }
        }
        // A file moved or deleted in the source leaves the copy too.
        try (Stream<Path> walk = Files.walk(target)) {
            for (Path out : walk.filter(Files::isRegularFile).toList()) {
                if (!Files.exists(source.resolve(target.relativize(out).toString()))) Files.delete(out);
            }
        }
        System.out.println("remap: " + files.size() + " files copied, " + changed + " remapped");
    }

    static String remap(String text, Map<String, String> table, Map<String, String> prefixes) {
        for (Map.Entry<String, String> prefix : prefixes.entrySet()) {
            text = text.replace(prefix.getKey(), prefix.getValue());
        }
        Matcher m = TOKEN.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String token = m.group(2);
            String name = table.get(token);
            if (name == null) throw new IllegalArgumentException("no mapping for " + token);
            String replacement;
            if (!token.startsWith("class_")) {
                replacement = name;
            } else if (m.group(1) != null) {
                // An import or a qualified use: the full name, nested classes joined with a dot.
                replacement = name.replace('$', '.');
            } else {
                // A bare class token: its simple name (class_4970.class_2251 becomes BlockBehaviour.Properties).
                replacement = name.substring(Math.max(name.lastIndexOf('.'), name.lastIndexOf('$')) + 1);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
