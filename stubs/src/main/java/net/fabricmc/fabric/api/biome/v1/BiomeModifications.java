// Stand-in for Fabric API's BiomeModifications: keeps each addition for the game.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.*;

public class BiomeModifications {
    public static final List<Addition> ADDITIONS = new ArrayList<>();

    public record Addition(Predicate<String> selector, class_2893.class_2895 step, class_5321<class_6796> key) {}

    /**
     * Only records the call; Fabric API adds the feature to matching biomes.
     */
    public static void addFeature(Predicate<String> selector, class_2893.class_2895 step, class_5321<class_6796> key) {
        ADDITIONS.add(new Addition(selector, step, key));
    }
}
