// Stand-in for ValleyCraft's CavePatchFeature.
package io.github.linkle.valleycraft.world.gen.features;

import net.minecraft.class_3031;

public class CavePatchFeature extends class_3031<CavePatchConfig> {}
