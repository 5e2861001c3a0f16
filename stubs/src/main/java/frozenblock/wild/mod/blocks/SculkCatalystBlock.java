// Stand-in for The Wild Mod's SculkCatalystBlock.
package frozenblock.wild.mod.blocks;

import net.minecraft.class_2248;

public class SculkCatalystBlock {
    public static final class_2248 SCULK_CATALYST_BLOCK = new class_2248();
}
