// Stand-in for Fabric Loader's FabricLoader: the mods are the jars in mods/.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.util.zip.ZipFile;

public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }

    /**
     * Rescans mods/ on every call, whereas Fabric Loader fixes its mod set at launch.
     */
    public boolean isModLoaded(String id) {
        for (File jar : new File("mods").listFiles((dir, name) -> name.endsWith(".jar"))) {
            try (ZipFile zip = new ZipFile(jar)) {
                InputStreamReader json = new InputStreamReader(zip.getInputStream(zip.getEntry("fabric.mod.json")));
                if (id.equals(JsonParser.parseReader(json).getAsJsonObject().get("id").getAsString())) return true;
            } catch (Exception e) {
                // not a mod
            }
        }
        return false;
    }
}
