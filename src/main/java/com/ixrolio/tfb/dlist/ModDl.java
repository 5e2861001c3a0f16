/*
 * Fetches single jars into the mods folder, one public method per jar. Each method opens a URL
 * stream and copies it to a fixed path, replacing any file already there; download errors are
 * printed and swallowed so callers carry on. createCheck works differently: it saves a zip
 * archive, unpacks it with ZipUtils into a subfolder, and then copies one jar out of it using
 * paths passed through cleanPath.
 */
package com.ixrolio.tfb.dlist;

import com.ixrolio.tfb.util.ZipUtils;

import de.keksuccino.konkrete.file.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class ModDl {
    /**
     * Drops leading spaces, stopping at the first other character, and turns backslashes into
     * forward slashes. For example, "  .\mods\a.jar" counts i = 2 and returns "./mods/a.jar"; an
     * empty string returns "".
     */
    private static String cleanPath(String path) {
        int i = 0;
        for (char c : path.toCharArray()) {
            if (c != ' ') break;
            i++;
        }
        return (i > path.length()) ? "" : path.substring(i).replace("\\","/");
    }

// Downloads Resclone

    public static void rescloneCheck() {
        try {
            System.out.println("Downloading Resclone");
            String zipName = "https://cdn.modrinth.com/data/kVAQyCLX/versions/1.7.0/resclone-1.7.0.jar";
            String targetLocation = "./mods/resclone-1.7.0.jar";
            // Files.copy reads the stream to its end; REPLACE_EXISTING lets a leftover partial
            // file from an earlier run be overwritten instead of raising
            // FileAlreadyExistsException.
            InputStream in = new URL(zipName).openStream();
            Files.copy(in, Paths.get(new File(targetLocation).toURI()), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            System.out.println("Error Occurred - Resclone (Tweaks From Beyond)");
            e.printStackTrace();
        }
    }

// Downloads Limitless

    public static void limitlessCheck(){
        // Same steps as rescloneCheck, with a different source and target file name.
        try {
            System.out.println("Downloading Limitless");
            String zipName = "https://cdn.modrinth.com/data/Qx0jUYY8/versions/1.6.6/limitless-1.6.6.jar";
            String targetLocation = "./mods/limitless-1.6.6.jar";
            InputStream in = new URL(zipName).openStream();
            Files.copy(in, Paths.get(new File(targetLocation).toURI()), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            System.out.println("Error Occurred - Limitless (Tweaks From Beyond)");
            e.printStackTrace();
        }
    }

// Downloads Crafty Crashes

    public static void craftyCheck(){
        try {
            System.out.println("Downloading Crafty Crashes");
            String zipName = "https://github.com/Chocohead/Crafty-Crashes/releases/download/v1.0/Crafty-Crashes-1.0.jar";
            String targetLocation = "./mods/Crafty-Crashes-1.0.jar";
            InputStream in = new URL(zipName).openStream();
            Files.copy(in, Paths.get(new File(targetLocation).toURI()), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            System.out.println("Error Occurred - Crafty Crashes (Tweaks From Beyond)");
            e.printStackTrace();
        }
    }

// Downloads The Wild Mod

    public static void twmCheck() {
        try {
            System.out.println("Downloading The Wild Mod");
            String zipName = "https://www.dropbox.com/s/cut7srk4qcmty6w/frozenblock-wild-mod-0.6-dev.jar?dl=1";
            String targetLocation = "./mods/frozenblock-wild-mod-0.6-dev.jar";
            InputStream in = new URL(zipName).openStream();
            Files.copy(in, Paths.get(new File(targetLocation).toURI()), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            System.out.println("Error Occurred - The Wild Mod (Tweaks From Beyond)");
            e.printStackTrace();
        }
    }

// Downloads Create Mod as a zip, unpacks it and copies the jar into the mods folder

    public static void createCheck() throws IOException {
        try {
            System.out.println("Downloading Create Mod");
            String zipName = "https://nightly.link/Fabricators-of-Create/Create/suites/5304809333/artifacts/164755451";
            // The archive is saved under a fixed name inside the mods folder itself, next to the
            // jars.
            String targetLocation = "./mods/Artifacts.zip";
            InputStream in = new URL(zipName).openStream();
            Files.copy(in, Paths.get(new File(targetLocation).toURI()), StandardCopyOption.REPLACE_EXISTING);

        } catch (Exception e) {
            System.out.println("Error Occurred - Create Mod (Tweaks From Beyond)");
            e.printStackTrace();
        }

        // The jar is read back from the top level of the unpacked folder under its own file name,
        // so the archive must hold it there.
        ZipUtils.unpackZip("./mods/Artifacts.zip","./mods/Artifacts");
        File toFile = new File(cleanPath("./mods/create-mc1.18.1_v0.4d+401.jar"));
        File fromFile = new File(cleanPath("./mods/Artifacts/create-mc1.18.1_v0.4d+401.jar"));
        // Only the jar is copied out; the zip and the unpacked folder stay in the mods folder.
        FileUtils.copyFile(fromFile, toFile);
    }
}
