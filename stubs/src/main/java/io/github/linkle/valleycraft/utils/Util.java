// Stand-in for ValleyCraft's Util.
package io.github.linkle.valleycraft.utils;

import java.util.List;
import net.minecraft.*;

public class Util {
    public static final class_2378<class_6796> PLACED_FEATURES = new class_2378<>();

    public static class_5321<class_6796> register(String name, class_2975<?, ?> feature, List<class_6797> modifiers) {
        class_2960 id = new class_2960("valleycraft", name);
        class_2378.method_10230(PLACED_FEATURES, id, new class_6796(feature, modifiers));
        return new class_5321<>(id);
    }
}
