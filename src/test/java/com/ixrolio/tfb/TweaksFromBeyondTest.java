package com.ixrolio.tfb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import frozenblock.wild.mod.blocks.SculkBlock;
import frozenblock.wild.mod.blocks.SculkCatalystBlock;
import frozenblock.wild.mod.blocks.SculkShriekerBlock;
import io.github.linkle.valleycraft.utils.Util;
import io.github.linkle.valleycraft.world.gen.features.CavePatchConfig;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.loader.launch.Knot;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_4651;
import net.minecraft.class_6016;
import org.junit.Before;
import org.junit.Test;

// Starts the mod through the launcher stand-in, as the game does, in an empty mods/ folder.
public class TweaksFromBeyondTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static final List<String> JARS = List.of("resclone-1.7.0.jar", "limitless-1.6.6.jar", "Crafty-Crashes-1.0.jar");

    static {
        System.setOut(new PrintStream(OUT, true));
    }

    @Before
    public void emptyFolders() {
        delete(new File("mods"));
        delete(new File("downloads"));
        new File("downloads").mkdir();
        OUT.reset();
    }

    @Test
    public void startWithoutDownloadsReportsEachAndGoesOn() throws Exception {
        Knot.main(new String[0]);
        for (String mod : List.of("Resclone", "Limitless", "Crafty Crashes", "The Wild Mod", "Create Mod")) {
            assertTrue(OUT.toString().contains("Error Occurred - " + mod + " (Tweaks From Beyond)"));
        }
        assertTrue(OUT.toString().trim().endsWith("Helloo From the other siiide!"));
        assertEquals(0, new File("mods").list().length);
    }

    @Test
    public void startDownloadsModsThenAddsSculkPatchesWithTheWildMod() throws Exception {
        for (String jar : JARS) {
            Files.writeString(Path.of("downloads", jar), jar);
        }
        zip("downloads/frozenblock-wild-mod-0.6-dev.jar", "fabric.mod.json", "{\"id\": \"twm\"}");
        zip("downloads/164755451", "create-mc1.18.1_v0.4d+401.jar", "create");
        Knot.main(new String[0]);
        for (String jar : JARS) {
            assertEquals(jar, Files.readString(Path.of("mods", jar)));
        }
        assertEquals("create", Files.readString(Path.of("mods/create-mc1.18.1_v0.4d+401.jar")));
        assertTrue(BiomeModifications.ADDITIONS.isEmpty());

        OUT.reset();
        Knot.main(new String[0]);
        assertEquals(5, OUT.toString().split(" is present").length - 1);
        assertEquals(2, BiomeModifications.ADDITIONS.size());
        assertPatch(0, SculkCatalystBlock.SCULK_CATALYST_BLOCK, 2, 13);
        assertPatch(1, SculkShriekerBlock.SCULK_SHRIEKER_BLOCK, 4, 9);
    }

    static void assertPatch(int index, class_2248 block, int size, int tries) {
        BiomeModifications.Addition addition = BiomeModifications.ADDITIONS.get(index);
        assertEquals(class_2893.class_2895.field_13177, addition.step());
        class_2975<?, ?> feature = Util.PLACED_FEATURES.entries.get(addition.key().value()).feature();
        assertSame(class_2378.field_11138.entries.get(new class_2960("tweaksfrombeyond", "cave_patch")), feature.feature());
        assertEquals(new CavePatchConfig(class_4651.method_38433(block.method_9564()), class_6016.method_34998(size), class_6016.method_34998(4),
                class_6016.method_34998(tries), 0.6F, SculkBlock.SCULK_BLOCK.method_9564()), feature.config());
    }

    static void zip(String path, String entry, String content) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(path))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(content.getBytes());
        }
    }

    static void delete(File file) {
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        file.delete();
    }
}
