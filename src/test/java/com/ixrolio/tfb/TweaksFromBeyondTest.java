/*
 * Drives the mod through the stub launcher and checks the results. Fake downloads are placed in
 * downloads/, Knot.main runs the main entrypoints, and the assertions read mods/, the captured
 * standard output and the stub biome and feature registries. A second test checks the enchantment
 * names built by class_1887.method_8179. Output is captured once for the whole class, so checks on
 * OUT depend on the reset between launches.
 */
package com.ixrolio.tfb;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.launch.Knot;
import net.minecraft.*;
import org.junit.Test;

public class TweaksFromBeyondTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    static {
        System.setOut(new PrintStream(OUT, true));
    }

    @Test
    public void startDownloadsMissingModsThenAddsSculkPatchesWithTheWildMod() throws Exception {
        // Deletes the deepest paths first, since File.delete removes a directory only once it is
        // empty.
        if (new File("mods").exists()) Files.walk(Path.of("mods")).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        new File("downloads").mkdir();
        // The stub URL handler serves these files. No Crafty-Crashes file is placed here, so
        // fetching that jar fails.
        List<String> jars = List.of("resclone-1.7.0.jar", "limitless-1.6.6.jar");
        for (String jar : jars) {
            Files.writeString(Path.of("downloads", jar), jar);
        }
        zip("frozenblock-wild-mod-0.6-dev.jar", "fabric.mod.json", "{\"id\": \"twm\"}");
        // The single entry of this archive, not the archive itself, must end up in mods/.
        zip("164755451", "create-mc1.18.1_v0.4d+401.jar", "create");
        Knot.main(null);
        for (String jar : jars) {
            assertEquals(jar, Files.readString(Path.of("mods", jar)));
        }
        assertEquals("create", Files.readString(Path.of("mods/create-mc1.18.1_v0.4d+401.jar")));
        assertFalse(new File("mods/Crafty-Crashes-1.0.jar").exists());
        assertTrue(OUT.toString().contains("Error Occurred - Crafty Crashes"));
        assertTrue(OUT.toString().trim().endsWith("Helloo From the other siiide!"));
        assertTrue(BiomeModifications.ADDITIONS.isEmpty());

        OUT.reset();
        // This second launch starts with whatever the first launch placed in mods/.
        Knot.main(null);
        // Five pieces mean four occurrences of the phrase, provided some text follows the last
        // one.
        assertEquals(5, OUT.toString().split(" is present").length);
        assertTrue(class_2378.field_11138.entries.containsKey(new class_2960("tweaksfrombeyond", "cave_patch")));
        assertEquals(List.of("sculk_catalyst_patch_cave", "sculk_shrieker_patch_cave"),
                BiomeModifications.ADDITIONS.stream().map(addition -> addition.key().value().path()).toList());
        assertEquals(class_2893.class_2895.field_13177, BiomeModifications.ADDITIONS.get(1).step());
    }

    @Test
    public void enchantmentNamesShowLevelsAboveTenOrBelowZeroAsNumbers() {
        class_1887 sharpness = new class_1887("sharpness", false);
        // The stub class_1887 alone would give "sharpness enchantment.level.11 field_1080" here,
        // so these pass only when class_1887 is changed at load.
        assertEquals("sharpness 11 field_1075", name(sharpness, 11));
        assertEquals("sharpness -2 field_1061", name(sharpness, -2));
        assertEquals("sharpness enchantment.level.10 field_1080", name(sharpness, 10));
        assertEquals("curse 11 field_1061", name(new class_1887("curse", true), 11));
    }

    static String name(class_1887 enchantment, int level) {
        class_2561 name = enchantment.method_8179(level);
        return name.string + " " + name.formatting;
    }

    static void zip(String download, String entry, String content) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream("downloads/" + download))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content.getBytes());
        }
    }
}
