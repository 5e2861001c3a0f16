/*
 * Registers the one shared CavePatchFeature under this mod's namespace with id "cave_patch" when
 * the class loads, so its full id is MOD_ID:cave_patch.
 */
package com.ixrolio.tfb.features.cavefeatures;

import static com.ixrolio.tfb.TweaksFromBeyond.MOD_ID;

import io.github.linkle.valleycraft.world.gen.features.CavePatchFeature;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;

class CaveVFeatures {
    static final CavePatchFeature CAVE_PATCH = register(new CavePatchFeature(), "cave_patch");

    private static <T extends class_3031<?>> T register(T feature, String id)
    {
        return class_2378.method_10230(class_2378.field_11138, new class_2960(MOD_ID, id), feature);
    }
}
