// Stand-in for Fabric Loader's FabricLoader: a mod is loaded when a jar in mods/ holds a fabric.mod.json with its id.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.ZipFile;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) {
        for (File jar : new File("mods").listFiles((dir, name) -> name.endsWith(".jar"))) {
            try (ZipFile zip = new ZipFile(jar)) {
                InputStreamReader json = new InputStreamReader(zip.getInputStream(zip.getEntry("fabric.mod.json")));
                if (id.equals(JsonParser.parseReader(json).getAsJsonObject().get("id").getAsString())) return true;
            } catch (IOException | NullPointerException e) {
                // not a mod
            }
        }
        return false;
    }
}
