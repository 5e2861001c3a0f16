/*
 * Adds two underground patch features to every Overworld biome. A static block builds their
 * configured forms once, at class load, each from CaveVFeatures.CAVE_PATCH with its own
 * CavePatchConfig. Both configs use the same SculkBlock state and 0.6F; they differ in the main
 * block state and in the first and third counts, 2 and 13 for the catalyst patch against 4 and 9
 * for the shrieker. initialize registers each one under its own id with a list of placement
 * entries, then passes the returned key to BiomeModifications.
 */
package com.ixrolio.tfb.features.cavefeatures;

import frozenblock.wild.mod.blocks.SculkBlock;
import frozenblock.wild.mod.blocks.SculkCatalystBlock;
import frozenblock.wild.mod.blocks.SculkShriekerBlock;

import io.github.linkle.valleycraft.init.features.CaveFeatures;
import io.github.linkle.valleycraft.utils.Util;
import io.github.linkle.valleycraft.world.gen.features.CavePatchConfig;

import java.util.ArrayList;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2975;
import net.minecraft.class_4651;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6016;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;

public class CaveFeaturesSurface extends CaveFeatures {
    /**
     * Built in the static block; reading CaveVFeatures.CAVE_PATCH there first runs that class's
     * own registration.
     */
    private static final class_2975<?, ?> SCULK_CATALYST_PATCH_CONFIG;
    private static final class_2975<?, ?> SCULK_SHRIEKER_PATCH_CONFIG;

    static {
        SCULK_CATALYST_PATCH_CONFIG = CaveVFeatures.CAVE_PATCH.method_23397(new CavePatchConfig(class_4651.method_38433(SculkCatalystBlock.SCULK_CATALYST_BLOCK.method_9564()), class_6016.method_34998(2), class_6016.method_34998(4), class_6016.method_34998(13), 0.6F, SculkBlock.SCULK_BLOCK.method_9564()));
        SCULK_SHRIEKER_PATCH_CONFIG = CaveVFeatures.CAVE_PATCH.method_23397(new CavePatchConfig(class_4651.method_38433(SculkShriekerBlock.SCULK_SHRIEKER_BLOCK.method_9564()), class_6016.method_34998(4), class_6016.method_34998(4), class_6016.method_34998(9), 0.6F, SculkBlock.SCULK_BLOCK.method_9564()));
    }

    public static void initialize()
    {
        // Both features are added at this same generation step.
        class_2893.class_2895 underground = class_2893.class_2895.field_13177;
        // Entries passed to Util.register along with the config; the same two are built again for
        // the second feature.
        ArrayList<class_6797> list = new ArrayList<>();
        list.add(class_5450.method_39639());
        list.add(class_6795.method_39634(class_5843.method_33840(), class_5843.method_33841(0)));
        class_5321<class_6796> key = Util.register("sculk_catalyst_patch_cave", SCULK_CATALYST_PATCH_CONFIG, list);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), underground, key);

        // A new list is built so the one given with the first feature isn't shared with the
        // second.
        list = new ArrayList<>();
        list.add(class_5450.method_39639());
        list.add(class_6795.method_39634(class_5843.method_33840(), class_5843.method_33841(0)));
        key = Util.register("sculk_shrieker_patch_cave", SCULK_SHRIEKER_PATCH_CONFIG, list);
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), underground, key);
    }
}
