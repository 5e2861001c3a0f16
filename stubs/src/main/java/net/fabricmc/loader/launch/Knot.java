// Stand-in for Fabric Loader's launcher: starts the mods named by fabric.mod.json on the class path.
// Also stands in for the download servers: each http(s) URL is served from downloads/<last segment of its path>.
package net.fabricmc.loader.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import net.fabricmc.api.ModInitializer;

public class Knot {
    static {
        URL.setURLStreamHandlerFactory(protocol -> !protocol.startsWith("http") ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    public void connect() {}

                    public InputStream getInputStream() throws java.io.IOException {
                        return new FileInputStream(new File("downloads", new File(url.getPath()).getName()));
                    }
                };
            }
        });
    }

    public static void main(String[] args) throws Exception {
        new File("mods").mkdirs();
        for (String name : names(json -> json.getAsJsonObject("entrypoints").getAsJsonArray("main"))) {
            ((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
        }
    }

    static List<String> names(Function<JsonObject, JsonArray> array) throws java.io.IOException {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            array.apply(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject()).forEach(name -> names.add(name.getAsString()));
        }
        return names;
    }
}
