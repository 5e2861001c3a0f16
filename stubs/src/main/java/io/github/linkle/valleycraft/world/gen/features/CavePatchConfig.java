// Stand-in for ValleyCraft's CavePatchConfig.
package io.github.linkle.valleycraft.world.gen.features;

import net.minecraft.*;

public record CavePatchConfig(class_4651 state, class_6016 size, class_6016 height, class_6016 tries, float chance, class_2680 ground) {}
