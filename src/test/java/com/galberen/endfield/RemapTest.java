/*
 * Checks remap/Remap.java from the outside. Each test copies the single source file named by
 * FABRIC_FILE into a temporary src folder and runs the script in a separate JVM with a mapping
 * table. It then reads the exit code, the combined output and the written file. With the shipped
 * table, no class_N, method_N or field_N token may remain and the named imports and calls must
 * appear. With one row dropped, the run must fail and name the token.
 */
package com.galberen.endfield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RemapTest {
    private static final Path FABRIC_FILE = Path.of("src/main/java/com/galberen/endfield/block/custom/FittingUnitBlock.java");

    /** Remaps the Fabric-era file alone into dir/out with the table. */
    private static Process remap(Path dir, Path table) throws IOException, InterruptedException {
        Path src = dir.resolve("src");
        Files.createDirectories(src);
        Files.copy(FABRIC_FILE, src.resolve("FittingUnitBlock.java"));
        // Uses the JVM that runs the tests, so no java on the PATH is needed; stderr is merged
        // into stdout so one stream carries any error message for the assertions.
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "remap/Remap.java", src.toString(), dir.resolve("out").toString(), table.toString()).redirectErrorStream(true).start();
        // Blocks until the script exits, so exitValue can be read by the caller without throwing.
        p.waitFor();
        return p;
    }

    @Test
    void fabricEraFileLosesEveryIntermediaryToken(@TempDir Path dir) throws Exception {
        Process p = remap(dir, Path.of("remap/mappings.tsv"));
        // The script's output is the failure message, so a non-zero exit shows why.
        assertEquals(0, p.exitValue(), new String(p.getInputStream().readAllBytes()));
        String out = Files.readString(dir.resolve("out/FittingUnitBlock.java"));
        assertFalse(Pattern.compile("\\b(class|method|field)_\\d+\\b").matcher(out).find(), out);
        assertTrue(out.contains("import net.minecraft.world.level.block.state.BlockBehaviour;"));
        assertTrue(out.contains("world.getBlockEntity(pos)"));
    }

    @Test
    void tokenMissingFromTheTableFailsNamingIt(@TempDir Path dir) throws Exception {
        List<String> rows = Files.readAllLines(Path.of("remap/mappings.tsv")).stream()
                .filter(row -> !row.startsWith("method_8321\t")).toList();
        Path table = dir.resolve("table.tsv");
        Files.write(table, rows);
        Process p = remap(dir, table);
        assertNotEquals(0, p.exitValue());
        assertTrue(new String(p.getInputStream().readAllBytes()).contains("method_8321"));
    }
}
