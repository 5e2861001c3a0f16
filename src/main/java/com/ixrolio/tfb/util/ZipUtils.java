/*
 * Extracts each zip entry under a target directory, creating folders as needed and overwriting
 * files that already exist.
 */
package com.ixrolio.tfb.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static void unpackZip(String zipFile, String targetDir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                Path path = Path.of(targetDir, entry.getName()).normalize();
                // Stops on any entry that resolves outside targetDir: "out" with "../x" normalizes
                // to "x", which is not under "out".
                if (!path.startsWith(Path.of(targetDir).normalize())) throw new IOException(entry.getName());
                Files.createDirectories(entry.isDirectory() ? path : path.getParent());
                // Copying from the zip stream reads only the current entry's bytes.
                if (!entry.isDirectory()) Files.copy(zip, path, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
